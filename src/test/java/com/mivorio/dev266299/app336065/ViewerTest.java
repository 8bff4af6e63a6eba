/*
 * Tests the full-screen viewer opened from a thumbnail. The pager starts on the tapped photo, the
 * action bar title follows the current page, and a confirmed single tap on a photo toggles the
 * info panel on every page at once. The shown state is held in infoVisible, and the test expects
 * it to survive recreating the activity.
 */
package com.mivorio.dev266299.app336065;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

	@Test
	public void thumbnailOpensItsPhotoAndPagingChangesTheTitle() throws Exception {
		final Gallery34667_Content content = AppDriver.openPhoto(1).get();
		// openPhoto takes a zero-based index, so photo 1 is the second in the grid.
		assertEquals(1, AppDriver.pager(content).getCurrentItem());
		assertEquals("Green square", content.getSupportActionBar().getTitle());
		// The photos in assets are 320 pixels wide; the thumbnails are smaller.
		assertEquals(320, ((BitmapDrawable) AppDriver.image(content, 1).getDrawable()).getBitmap().getWidth());
		assertEquals(View.VISIBLE, AppDriver.page(content, 1).panel.getVisibility());

		// Paging alone, with no touch, updates the title.
		AppDriver.pager(content).setCurrentItem(2);
		assertEquals("Blue triangle", content.getSupportActionBar().getTitle());
	}

	@Test
	public void singleTapOnThePhotoClosesAndReopensTheInfoOnEveryPage() throws Exception {
		final Gallery34667_Content content = AppDriver.openPhoto(1).get();
		tap(AppDriver.image(content, 1));
		// One tap hides the panels on all three pages, not just the shown one.
		assertFalse(content.infoVisible);
		for (int i = 0; i < 3; i++) {
			assertEquals(View.GONE, AppDriver.page(content, i).panel.getVisibility());
		}
		tap(AppDriver.image(content, 1));
		assertTrue(content.infoVisible);
		for (int i = 0; i < 3; i++) {
			assertEquals(View.VISIBLE, AppDriver.page(content, i).panel.getVisibility());
		}
	}

	@Test
	public void closedInfoStaysClosedWhenTheViewerIsRecreated() throws Exception {
		final ActivityController<Gallery34667_Content> controller = AppDriver.openPhoto(0);
		tap(AppDriver.image(controller.get(), 0));
		controller.recreate();
		// The recreated viewer rebuilds its pages, so the test waits until page 0 is back before
		// reading its panel.
		AppDriver.settle(() -> AppDriver.page(controller.get(), 0) != null);
		assertFalse(controller.get().infoVisible);
		assertEquals(View.GONE, AppDriver.page(controller.get(), 0).panel.getVisibility());
	}

	/** A tap, confirmed as single once the double-tap timeout has passed. */
	static void tap(View view) {
		// Down and up come 50 ms apart. The second of looper time that follows is well past
		// Android's double-tap timeout, so the gesture detector reports a single tap.
		final long start = AppDriver.now();
		AppDriver.touch(view, start, 0, MotionEvent.ACTION_DOWN, 100, 100);
		AppDriver.touch(view, start, 50, MotionEvent.ACTION_UP, 100, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
