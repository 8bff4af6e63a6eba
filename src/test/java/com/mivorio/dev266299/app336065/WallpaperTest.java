/*
 * Checks both ways of setting a wallpaper: the viewer's menu item and a long press on a grid
 * thumbnail. Each sets a requested flag and registers a receiver, and the photo's pixels land in
 * Robolectric's wallpaper, which is read back at its centre. The system's wallpaper-changed
 * broadcast, sent by changed, should then show one toast, clear the flag and unregister the
 * receiver, so a later broadcast adds nothing. Native graphics mode gives real pixels to read.
 */
package com.mivorio.dev266299.app336065;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

	@Test
	public void viewerSetsTheShownPhotoAndToastsOnceWhenTheSystemReportsIt() throws Exception {
		final Gallery34667_Content content = AppDriver.openPhoto(2).get();
		assertTrue(AppDriver.select(content, R.id.set_wallpaper));
		assertTrue(content.wallpaperRequested);
		// Photo 3 is a blue triangle, its centre blue.
		assertEquals(Color.rgb(30, 60, 200), centre(content));

		changed(content);
		assertEquals(content.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
		assertFalse(content.wallpaperRequested);
		// With the receiver gone, the second broadcast below must leave the toast count at one.
		assertFalse(registered(ContentWallpaperReceiver.class));
		changed(content);
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void longPressOnAThumbnailOffersToSetThatPhoto() throws Exception {
		final Gallery34667 gallery = AppDriver.launcher();
		// A change that the app did not ask for shows nothing.
		new WallpaperReceiver(gallery).onReceive(gallery, new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		assertNull(ShadowToast.getLatestToast());

		final GridView grid = (GridView) gallery.findViewById(R.id.grid);
		// Child 1 of the grid is the second photo, the green square checked below.
		assertTrue(grid.showContextMenuForChild(grid.getChildAt(1)));
		final AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		// The context menu holds a single entry, and clicking it starts the wallpaper request.
		assertEquals(1, menu.getListView().getCount());
		shadowOf(menu).clickOnItem(0);
		assertTrue(gallery.wallpaperRequested);
		assertTrue(registered(WallpaperReceiver.class));
		// Photo 2 is a green square, its centre green.
		assertEquals(Color.rgb(30, 150, 40), centre(gallery));

		changed(gallery);
		assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
		assertFalse(registered(WallpaperReceiver.class));
	}

	private static int centre(Activity activity) {
		final Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// OR-ing in 0xFF000000 forces full alpha, so the comparison with the opaque Color.rgb
		// value looks only at the colour.
		return wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2) | 0xFF000000;
	}

	/** The broadcast that the system sends once the wallpaper is set. */
	private static void changed(Activity activity) {
		activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		// Idling the main looper delivers the broadcast to registered receivers before the test
		// checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean registered(Class<? extends BroadcastReceiver> type) {
		for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			// The match is by class, so any registered instance of the type counts.
			if (type.isInstance(wrapper.getBroadcastReceiver())) {
				return true;
			}
		}
		return false;
	}
}
