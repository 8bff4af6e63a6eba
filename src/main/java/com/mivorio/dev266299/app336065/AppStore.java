package com.mivorio.dev266299.app336065;

/**
 * Differentiates between the various app stores the app could be launched from.
 * 
 */
public enum AppStore {
	/** The Google Play store */
	GOOGLE_PLAY(0),
	/** The Amazon app store */
	AMAZON_APP_STORE(1),
	/** The Samsung app store */
	SAMSUNG_APP_STORE(2);

	private final int storeId;

	private AppStore(int store_id) {
		this.storeId = store_id;
	}

	/**
	 * Retrieves the first store whose id is 0, falling back to Google Play.
	 * @return the store the app is associated with
	 */
	public static AppStore current() {
		AppStore store = GOOGLE_PLAY;

		// Ids are fixed constants, so this returns GOOGLE_PLAY (id 0). Another store is picked
		// only if it alone holds id 0.
		if (GOOGLE_PLAY.storeId == 0) {
			store = GOOGLE_PLAY;
		} else if (AMAZON_APP_STORE.storeId == 0) {
			store = AMAZON_APP_STORE;
		} else if (SAMSUNG_APP_STORE.storeId == 0) {
			store = SAMSUNG_APP_STORE;
		}

		return store;
	}
}
