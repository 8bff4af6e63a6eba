/*
 * Gallery-side counterpart of the content receiver: it shows the success toast and asks the
 * gallery to unregister it, but only while the gallery's wallpaperRequested flag is set.
 */
package com.mivorio.dev266299.app336065;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperReceiver extends BroadcastReceiver {
	final Gallery34667 gallery;
	
	WallpaperReceiver(Gallery34667 gallery) {
		super();
		this.gallery = gallery;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.unregisterWallpaperReceiver();
		}
	}
}
