package com.mivorio.dev266299.app336065;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Test helper: drives the app from its launcher as a user would.
 */
final class AppDriver {

	/** Runs the main looper until done holds; photos load on the loader's own thread meanwhile. */
	static void settle(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Gallery34667 launcher() throws InterruptedException {
		final Gallery34667 gallery = Robolectric.buildActivity(Gallery34667.class).setup().get();
		final GridView grid = (GridView) gallery.findViewById(R.id.grid);
		settle(() -> grid.getChildCount() > 0
				&& grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.thumbnail).getTag() == null);
		return gallery;
	}

	/** Taps the thumbnail at position on the launcher and opens the viewer it asks for. */
	static ActivityController<Gallery34667_Content> openPhoto(int position) throws InterruptedException {
		final Gallery34667 gallery = launcher();
		final GridView grid = (GridView) gallery.findViewById(R.id.grid);
		grid.performItemClick(grid.getChildAt(position), position, position);
		final Intent intent = shadowOf(gallery).getNextStartedActivity();
		final ActivityController<Gallery34667_Content> controller = Robolectric.buildActivity(Gallery34667_Content.class, intent).setup();
		settle(() -> image(controller.get(), position).getDrawable() != null);
		return controller;
	}

	static PhotoViewerFragment page(Gallery34667_Content content, int position) {
		return (PhotoViewerFragment) ((ContentPagerAdapter) pager(content).getAdapter()).getCachedFragment(position);
	}

	static PhotoViewPager pager(Activity content) {
		return (PhotoViewPager) content.findViewById(R.id.pager);
	}

	static PhotoPagerImageView image(Gallery34667_Content content, int position) {
		return (PhotoPagerImageView) page(content, position).getView().findViewById(R.id.photo);
	}

	/** Picks the options menu item, or the home button, as the action bar would. */
	static boolean select(Activity activity, int itemId) {
		final RoboMenu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		final MenuItem item = menu.findItem(itemId);
		return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item != null ? item : new RoboMenuItem(itemId));
	}

	/** Sends a touch event at time t (ms after the gesture's start) with pointers at xy pairs. */
	static void touch(View view, long start, long t, int action, float... xy) {
		final int count = xy.length / 2;
		final MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		final MotionEvent event = MotionEvent.obtain(start, start + t, action, count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static long now() {
		return SystemClock.uptimeMillis();
	}
}
