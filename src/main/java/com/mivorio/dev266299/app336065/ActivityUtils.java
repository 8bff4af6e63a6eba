/*
 * Helpers shared by activities: find the running activity's position in the activity_classes
 * resource, copy a bundled gallery photo into the system wallpaper, set up an action bar that may
 * be null, and handle the home and about menu items. Home navigation builds an intent for the
 * launcher activity named in resources. That class is loaded by reflection, and no intent is made
 * when the current activity is already the launcher.
 */
package com.mivorio.dev266299.app336065;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

final class ActivityUtils {

	/**
	 * Resource entries are class names relative to the package: entry "X" matches class
	 * "<package>.X". Returns the first matching index, or -1 if none match.
	 */
	static int getActivityIndex(Context context) {
		int index = -1;
		String[] activityClasses = context.getResources().getStringArray(
				R.array.activity_classes);
		String activityClassName = context.getClass().getName();
		String fullName = context.getPackageName() + ".";
		for (int i = 0, len = activityClasses.length; (i < len); i++) {
			if (activityClassName.equals(fullName + activityClasses[i])) {
				return i;
			}
		}
		return index;
	}

	/**
	 * Ads may slide only on the activities listed in activity_classes.
	 */
	static boolean isAdAllowed(Activity activity) {
		return getActivityIndex(activity) != -1;
	}

	/**
	 * Hands the full photo at this position of Gallery34667_photo_files to WallpaperManager.
	 * Returns false if it can't be read or set.
	 */
	static boolean setWallpaper(Context context, int position) {
		// An out-of-range position throws here, outside the try, so only an IOException becomes
		// false.
		final String path = "Gallery34667/gallery_336065_266299_34667/"
				+ context.getResources().getStringArray(R.array.Gallery34667_photo_files)[position];
		try {
			InputStream stream = context.getAssets().open(path);
			try {
				WallpaperManager.getInstance(context).setStream(stream);
			} finally {
				stream.close();
			}
			return true;
		} catch (IOException e) {
			Log.w("ActivityUtils", "Wallpaper not set from " + path + ": " + e);
			return false;
		}
	}

	static void setActionBarTitle(final ActionBar bar, final String title) {
		if (bar != null) {
			bar.setTitle(title);
		}
	}

	static void configureActionBar(final ActionBar bar,
			final boolean titleEnabled) {
		if (bar != null) {
			bar.setDisplayShowHomeEnabled(true);
			bar.setHomeButtonEnabled(true);
			bar.setDisplayShowCustomEnabled(false);
			bar.setDisplayHomeAsUpEnabled(true);
			bar.setDisplayHomeAsUpEnabled(false);
			bar.setDisplayShowTitleEnabled(titleEnabled);
		}
	}

	/**
	 * Returns true only for home when a launcher intent exists, or for the about item, which opens
	 * dialog id 0.
	 */
	static boolean handleMenuItem(final Activity context, final MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home: {
			Intent intent = buildLauncherIntent(context);
			if (intent != null) {
				context.startActivity(intent);
			} else {
				// No launcher to go to: the item is not handled.
				handled = false;
			}
			break;
		}
		case R.id.about:
			context.showDialog(0);
			break;
		default:
			handled = false;
		}
		return handled;
	}

	/**
	 * Returns null when the launcher name is empty, when the class is missing or not an Activity,
	 * or when it is the current activity. Otherwise FLAG_ACTIVITY_CLEAR_TOP finishes activities
	 * above an existing launcher instance.
	 */
	private static Intent buildLauncherIntent(Context context) {
		Intent intent = null;

		String packageName = context.getPackageName();
		String currentName = context.getClass().getName();

		String launcherName = context.getResources().getString(
				R.string.activity_launcher_name);

		if (!launcherName.equals("")) {
			String fullLauncherName = packageName + "." + launcherName;

			/*
			 * If the launcher Activity is the same as the current one then do
			 * nothing - return Intent is null.
			 */
			try {
				Class<Activity> activityClass = Activity.class;
				@SuppressWarnings("unchecked")
				Class<Activity> launcherClass = (Class<Activity>) Class
						.forName(fullLauncherName);
				// The unchecked cast verifies nothing, so this check is what rejects non-Activity
				// classes.
				if (activityClass.isAssignableFrom(launcherClass)
						&& !currentName.equals(launcherClass.getName())) {
					intent = new Intent(context, launcherClass);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return intent;
	}
}
