/*
 * Tests the zoomable photo view inside the pager by feeding it synthetic touch streams through
 * AppDriver.touch. Double taps step the scale, two-finger pinches scale by the ratio of finger
 * spans clamped to a range, and one-finger drags pan a zoomed photo. The test uses the pager's
 * canScroll to check that the photo keeps horizontal drags while it can still pan and gives them
 * up at its edge.
 */
package com.mivorio.dev266299.app336065;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
	/**
	 * Pointer index 1 is packed into the action's index bits, so the event reads as the second
	 * finger going down or up.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	@Test
	public void doubleTapsZoomInStepsUpToTheMaximumThenBackToOne() throws Exception {
		final Gallery34667_Content content = AppDriver.openPhoto(0).get();
		final PhotoPagerImageView image = AppDriver.image(content, 0);
		assertEquals(3F, image.getMaxZoom(), 0F);
		// From 1, each double tap adds 1 until the maximum of 3, and the next tap returns to 1.
		final float[] expected = { 2F, 3F, 1F, 2F };
		for (float scale : expected) {
			doubleTap(image);
			assertEquals(scale, image.getScale(), 0.01F);
		}
	}

	@Test
	public void pinchScalesByTheSpanRatioWithinItsLimits() throws Exception {
		final PhotoPagerImageView image = AppDriver.image(AppDriver.openPhoto(0).get(), 0);
		final long start = AppDriver.now();
		AppDriver.touch(image, start, 0, MotionEvent.ACTION_DOWN, 110, 150);
		AppDriver.touch(image, start, 10, SECOND_DOWN, 110, 150, 210, 150);
		// The span grows from 100 (110 to 210) to 150 (85 to 235), a ratio of 1.5.
		AppDriver.touch(image, start, 20, MotionEvent.ACTION_MOVE, 85, 150, 235, 150);
		assertTrue(image.scaleDetector.isInteractive());
		assertEquals(1.5F, image.getScale(), 0.01F);
		// Four times the span again would pass the maximum zoom.
		AppDriver.touch(image, start, 30, MotionEvent.ACTION_MOVE, 0, 150, 600, 150);
		// 1.5 times the ratio 600/150 = 4 would be 6, so the scale stops at the maximum of 3.
		assertEquals(3F, image.getScale(), 0.01F);
		AppDriver.touch(image, start, 40, SECOND_UP, 0, 150, 600, 150);
		assertFalse(image.scaleDetector.isInteractive());

		AppDriver.touch(image, start, 50, SECOND_DOWN, 100, 150, 200, 150);
		// The span shrinks from 100 to 2, a ratio that would push the scale far below 0.9, so 0.9
		// is where it stops.
		AppDriver.touch(image, start, 60, MotionEvent.ACTION_MOVE, 149, 150, 151, 150);
		assertEquals(0.9F, image.getScale(), 0.01F);
		// Lifting the last finger ends the gesture, so no pointer stays down after the test.
		AppDriver.touch(image, start, 70, MotionEvent.ACTION_UP, 149, 150);
	}

	@Test
	public void dragPansAZoomedPhotoAndThePageTurnsOnlyAtItsEdge() throws Exception {
		final Gallery34667_Content content = AppDriver.openPhoto(1).get();
		final PhotoViewPager pager = AppDriver.pager(content);
		final PhotoPagerImageView image = AppDriver.image(content, 1);
		// At scale 1 the photo claims no horizontal scroll, so a drag would turn the page.
		assertFalse(pager.canScroll(pager, false, 30, 160, 200));
		doubleTap(image);
		final RectF before = image.getBitmapRect();
		assertTrue(pager.canScroll(pager, false, 30, 160, 200));

		final long start = AppDriver.now();
		AppDriver.touch(image, start, 0, MotionEvent.ACTION_DOWN, 100, 200);
		for (int i = 1; i <= 4; i++) {
			// Four moves of 10 px each drag the finger 40 px to the right.
			AppDriver.touch(image, start, 100 * i, MotionEvent.ACTION_MOVE, 100 + 10 * i, 200);
		}
		AppDriver.touch(image, start, 1000, MotionEvent.ACTION_UP, 140, 200);
		final RectF after = image.getBitmapRect();
		// The photo's left edge must have moved right by more than 20 of those 40 px.
		assertTrue(after.left > before.left + 20);

		// Dragged far to the right, the photo's left edge meets the view's: the page may turn.
		AppDriver.touch(image, start, 1100, MotionEvent.ACTION_DOWN, 0, 200);
		AppDriver.touch(image, start, 1200, MotionEvent.ACTION_MOVE, 300, 200);
		AppDriver.touch(image, start, 2000, MotionEvent.ACTION_UP, 300, 200);
		assertEquals(0F, image.getBitmapRect().left, 0.5F);
		// With the left edge pinned at 0, a positive dx is no longer claimed by the photo, while a
		// negative dx still pans it.
		assertFalse(pager.canScroll(pager, false, 30, 160, 200));
		assertTrue(pager.canScroll(pager, false, -30, 160, 200));
	}

	private static void doubleTap(PhotoPagerImageView image) throws InterruptedException {
		final long start = AppDriver.now();
		AppDriver.touch(image, start, 0, MotionEvent.ACTION_DOWN, 160, 200);
		AppDriver.touch(image, start, 30, MotionEvent.ACTION_UP, 160, 200);
		// The second down comes 70 ms after the first up, inside the double-tap window.
		AppDriver.touch(image, start, 100, MotionEvent.ACTION_DOWN, 160, 200);
		AppDriver.touch(image, start, 130, MotionEvent.ACTION_UP, 160, 200);
		// The zoom animates on the view's handler until its time is up.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
