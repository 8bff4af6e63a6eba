/*
 * Checks four app rules in Robolectric: how far a photo is subsampled on decode, how a rotation is
 * normalised and sized, which grid cell a finished thumbnail load may fill, and on which screens
 * ads are allowed.
 */
package com.mivorio.dev266299.app336065;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void sampleSizeHalvesUntilThePhotoFitsTheCappedRequest() {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 3000;
		options.outHeight = 2000;
		// Halving twice gives 750 by 500, and the test expects that sample size of 4, even though
		// halving once, to 1500 by 1000, would already be within 2048.
		assertEquals(4, ImageUtils.calculateSampleSize(options, 2048, 2048));
		options.outWidth = 320;
		options.outHeight = 240;
		// A photo already smaller than the request is decoded at full size.
		assertEquals(1, ImageUtils.calculateSampleSize(options, 1024, 1024));
	}

	@Test
	public void rotatedBitmapSizeIsTheBoundingBoxOfTheTurn() {
		final RotatableBitmap turned = new RotatableBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), -450);
		// Adding one full turn of 360 to -450 gives -90.
		assertEquals(-90, turned.getRotation());
		// A quarter turn swaps the 100 by 50 sides.
		assertEquals(50, turned.rotatedWidth);
		assertEquals(100, turned.rotatedHeight);
	}

	@Test
	public void aLoadedThumbnailGoesOnlyToTheCellStillWaitingForIt() throws Exception {
		final Gallery34667 gallery = AppDriver.launcher();
		final ImageView cell = new ImageView(gallery);
		final BitmapDrawable drawable = new BitmapDrawable(gallery.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		cell.setTag("b.png");
		// The cell's tag names the file it waits for, and b.png is not a.png, so this load is
		// dropped.
		new ImageLoadTarget(cell, "a.png").onLoaded(drawable);
		assertNull(cell.getDrawable());
		cell.setTag("A.PNG");
		// A.PNG still matches a.png, so the tag check ignores case, and delivering the drawable
		// clears the tag.
		new ImageLoadTarget(cell, "a.png").onLoaded(drawable);
		assertSame(drawable, cell.getDrawable());
		assertNull(cell.getTag());

		// Once loaded, a thumbnail comes from the cache at once.
		final GridView grid = (GridView) gallery.findViewById(R.id.grid);
		final ImageView again = (ImageView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.thumbnail);
		assertTrue(again.getDrawable() instanceof BitmapDrawable);
		assertNull(again.getTag());
	}

	@Test
	public void adsSlideOnlyOnTheAppsOwnScreens() {
		// get() without setup() hands back activities that have not been created, and the checks
		// run on those bare instances.
		assertEquals(0, ActivityUtils.getActivityIndex(Robolectric.buildActivity(Gallery34667.class).get()));
		assertTrue(ActivityUtils.isAdAllowed(Robolectric.buildActivity(Gallery34667_Content.class).get()));
		assertFalse(ActivityUtils.isAdAllowed(Robolectric.buildActivity(android.app.Activity.class).get()));
	}
}
