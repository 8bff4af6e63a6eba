package com.mivorio.dev266299.app336065;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * <p>
 * Listener that is used to process the click of the share buttons.
 * </p>
 */
final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {

	final ShareActionProvider provider;

	ShareItemClickListener(final ShareActionProvider prov) {
		provider = prov;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		final Intent intent = ShareIntents.get(provider.context, provider.shareData)
				.intentForItem(item.getItemId());
		if (intent != null) {
			provider.context.startActivity(intent);
		}
		// Returns true even when no intent matches the item, so the click counts as consumed
		// either way.
		return true;
	}

}
