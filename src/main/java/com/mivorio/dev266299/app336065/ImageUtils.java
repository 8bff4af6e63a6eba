/*
 * Decodes image streams downsampled so neither side exceeds 1024 pixels or the configured maximum
 * texture size. The stream must support reset, because it is read twice: once for bounds and once
 * for pixels.
 */
package com.mivorio.dev266299.app336065;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
	static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int sampleSize = 1;
		
		final int maxTextureDimensions = 1024;
		// A maximum of zero or below, which is the default for these static fields, falls back to
		// 1024.
		final int textureWidth = maxTextureWidth > 0 ? maxTextureWidth : maxTextureDimensions;
		final int textureHeight = maxTextureHeight > 0 ? maxTextureHeight : maxTextureDimensions;

		if (reqWidth > textureWidth) {
			reqWidth = textureWidth;
		}
		
		if (reqHeight > textureHeight) {
			reqHeight = textureHeight;
		}
		
		// Only powers of two are used: a 3000x2000 image with 1024 limits needs a sample size of
		// 4, giving 750x500.
		while ((height / sampleSize) > reqHeight || (width / sampleSize) > reqWidth) {
			sampleSize *= 2;
		}
		
		return sampleSize;
	}
	
	public static Bitmap decodeSampledStream(InputStream stream) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(stream, null, options);

		// Calculate inSampleSize
		options.inSampleSize = ImageUtils.calculateSampleSize(options, 1024, 1024);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;

		try {
			// If reset fails, a warning is logged and decoding continues from wherever the first
			// pass left the stream.
			stream.reset();
		} catch (IOException e) {
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}

		return BitmapFactory.decodeStream(stream, null, options);
	}

	static int maxTextureWidth;
	static int maxTextureHeight;
}
