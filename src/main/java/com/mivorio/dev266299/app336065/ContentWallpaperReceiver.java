/*
 * Broadcast receiver that, while the content activity has wallpaperRequested set, shows a success
 * toast and asks the activity to unregister it; broadcasts that arrive without that flag are
 * ignored.
 */
package com.mivorio.dev266299.app336065;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery34667_Content content;
	
	ContentWallpaperReceiver(Gallery34667_Content content) {
		super();
		this.content = content;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (content.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			this.content.unregisterWallpaperReceiver();
		}
	}
}
