package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its bitmap through two matrices: the base matrix fits the (rotated) bitmap
 * in the view and centres it, the supplementary matrix holds the zoom and pan on top of it.
 */
public abstract class ImageViewTouchBase extends ImageView {
	final Handler handler = new Handler();
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private RotatableBitmap bitmapDisplayed = new RotatableBitmap(null, 0);
	/** Set while a bitmap waits for the view to get its size. */
	private Runnable onLayoutRunnable = null;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		final Runnable r = onLayoutRunnable;
		if (r != null) {
			onLayoutRunnable = null;
			r.run();
		} else if (changed && bitmapDisplayed.bitmap != null) {
			// A new size refits the bitmap and keeps the zoom and pan.
			updateBaseMatrix();
			setImageMatrix(getImageViewMatrix());
		}
	}

	public void setImageBitmapReset(Bitmap bitmap) {
		setImageRotateBitmap(bitmap, 0, false);
	}

	/**
	 * Shows the bitmap turned by rotation degrees, fitted to the view. With animate the zoom returns
	 * to 1 through a zoom animation, otherwise at once. A view that has no size yet shows it once it
	 * is laid out.
	 */
	public void setImageRotateBitmap(Bitmap bitmap, int rotation, boolean animate) {
		if (getWidth() <= 0) {
			onLayoutRunnable = new ZoomStateRestorer(this, new RotatableBitmap(bitmap, rotation), animate);
			return;
		}
		bitmapDisplayed = new RotatableBitmap(bitmap, rotation);
		setImageBitmap(bitmap);
		updateBaseMatrix();
		if (animate) {
			zoomTo(1F, getWidth() / 2F, getHeight() / 2F, 300F);
		} else {
			suppMatrix.reset();
			setImageMatrix(getImageViewMatrix());
		}
	}

	private void updateBaseMatrix() {
		final RotatableBitmap b = bitmapDisplayed;
		final float scale = Math.min(getWidth() / (float) b.rotatedWidth, getHeight() / (float) b.rotatedHeight);
		baseMatrix.reset();
		baseMatrix.postTranslate(-b.originalWidth / 2F, -b.originalHeight / 2F);
		baseMatrix.postRotate(b.getRotation());
		baseMatrix.postScale(scale, scale);
		baseMatrix.postTranslate(getWidth() / 2F, getHeight() / 2F);
	}

	Matrix getImageViewMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	/** The zoom on top of the fitted bitmap: 1 when it just fits. */
	public float getScale() {
		suppMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	/** Where the bitmap lies in the view, in view pixels. */
	RectF getBitmapRect() {
		final RectF rect = new RectF(0, 0, bitmapDisplayed.originalWidth, bitmapDisplayed.originalHeight);
		getImageViewMatrix().mapRect(rect);
		return rect;
	}

	/**
	 * Returns, as left and top, how far the bitmap must move so that it is centred on an axis where
	 * it is smaller than the view, and leaves no gap at an edge on an axis where it is larger.
	 */
	RectF getCenter() {
		final RectF rect = getBitmapRect();
		return new RectF(centerDelta(rect.left, rect.right, getWidth()), centerDelta(rect.top, rect.bottom, getHeight()), 0, 0);
	}

	private static float centerDelta(float start, float end, int size) {
		float delta = 0F;
		if (end - start < size) {
			delta = (size - (end - start)) / 2F - start;
		} else if (start > 0) {
			delta = -start;
		} else if (end < size) {
			delta = size - end;
		}
		return delta;
	}

	void panBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		setImageMatrix(getImageViewMatrix());
	}

	/** Pans by the given amount, but no further than the bitmap's edges allow. */
	void scrollBy(float x, float y) {
		panBy(x, y);
		final RectF center = getCenter();
		panBy(center.left, center.top);
	}

	void zoomTo(float scale, float centerX, float centerY) {
		final float deltaScale = scale / getScale();
		suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		final RectF center = getCenter();
		panBy(center.left, center.top);
	}

	void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		final float oldScale = getScale();
		handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), oldScale,
				(scale - oldScale) / durationMs, centerX, centerY));
	}
}
