package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The activities that take an ACTION_SEND of text/plain, and the intent that sends the text to
 * each of them.
 */
final class ShareIntents {
	final List<ResolveInfo> targets;
	private final String shareData;

	private ShareIntents(List<ResolveInfo> targets, String shareData) {
		this.targets = targets;
		this.shareData = shareData;
	}

	static ShareIntents get(Context context, String shareData) {
		return new ShareIntents(context.getPackageManager().queryIntentActivities(sendIntent(shareData), 0), shareData);
	}

	private static Intent sendIntent(String shareData) {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, shareData);
		return intent;
	}

	/**
	 * Returns the explicit intent for the target at this index, or null when there is none.
	 */
	Intent intentForItem(int itemId) {
		if (itemId < 0 || itemId >= targets.size()) {
			return null;
		}
		final ActivityInfo target = targets.get(itemId).activityInfo;
		return sendIntent(shareData).setClassName(target.packageName, target.name);
	}
}
