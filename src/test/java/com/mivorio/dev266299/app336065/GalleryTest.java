/*
 * Robolectric tests that drive the app through AppDriver. They check the launcher grid's size and
 * thumbnails against the index-files array, the about dialog reached from the options menu and the
 * intent its logo starts, and the up button from the viewer, each read back as the next started
 * activity.
 */
package com.mivorio.dev266299.app336065;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	@Test
	public void launcherShowsOneThumbnailPerIndexFileLoadedFromAssets() throws Exception {
		final Gallery34667 gallery = AppDriver.launcher();
		final GridView grid = (GridView) gallery.findViewById(R.id.grid);
		final int count = gallery.getResources().getStringArray(R.array.Gallery34667_photo_index_files).length;
		assertEquals(count, grid.getAdapter().getCount());
		// A child count equal to the adapter count means every cell was laid out, not only some of
		// them.
		assertEquals(count, grid.getChildCount());
		for (int i = 0; i < count; i++) {
			final ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
			// The thumbnails in assets are 64 pixels wide; the photos are wider.
			assertEquals(64, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
			// The layout width must match the activity's thumbnailSize, so cells are sized from
			// the dimension rather than from the bitmap's 64 pixels.
			assertEquals(gallery.thumbnailSize, thumbnail.getLayoutParams().width);
		}
		assertEquals("Gallery", gallery.getSupportActionBar().getTitle());
	}

	@Test
	public void aboutShowsVersionBuildAndCopyrightAndItsLogoOpensTheDeveloperPage() throws Exception {
		final Gallery34667 gallery = AppDriver.launcher();
		// select builds a fresh menu, so this runs through onCreateOptionsMenu and
		// onOptionsItemSelected; true means the about item was handled.
		assertTrue(AppDriver.select(gallery, R.id.about));
		final Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Version 4.0.9", text(dialog, R.id.app_version));
		assertEquals("Build 4.0.9/299", text(dialog, R.id.build_version));
		assertEquals("Copyright © 2014", text(dialog, R.id.copyright));

		dialog.findViewById(R.id.mivorio_logo).performClick();
		// Robolectric records started activities instead of launching them, so the logo click's
		// intent is read back here.
		final Intent intent = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(AboutClickListener.DEVELOPER_PAGE, intent.getDataString());
	}

	@Test
	public void upFromTheViewerReturnsToTheLauncher() throws Exception {
		final Gallery34667_Content content = AppDriver.openPhoto(1).get();
		// android.R.id.home is not in the inflated menu, so select wraps it in a RoboMenuItem, as
		// the action bar's up button would send it.
		assertTrue(AppDriver.select(content, android.R.id.home));
		final Intent intent = shadowOf(content).getNextStartedActivity();
		assertEquals(Gallery34667.class.getName(), intent.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP returns to an existing launcher instance instead of stacking a
		// new one on top.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
