/*
 * Holds a bitmap with a rotation in degrees and caches the width and height of its bounding box
 * after rotation. Setting a non-null bitmap recomputes them.
 */
package com.mivorio.dev266299.app336065;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Rotatable Bitmap.
 * 
 */
public final class RotatableBitmap {

  Bitmap bitmap;

  int originalWidth;

  int originalHeight;

  int rotatedWidth;
  int rotatedHeight;

  int rotation;

  public RotatableBitmap(Bitmap bmp, int degrees) {
    // Java's % keeps the sign, so -90 stays -90 and 450 becomes 90.
    rotation = degrees % 360;

    setBitmap(bmp);
  }

  public int getRotation() {
    return rotation % 360;
  }

  public void setBitmap(Bitmap bmp) {
    bitmap = bmp;
    // A null bitmap leaves the earlier sizes in place.
    if (bitmap != null) {
      originalWidth = bmp.getWidth();
      originalHeight = bmp.getHeight();
      updateMatrix();
    }
  }

  void updateMatrix() {
    final Matrix matrix = new Matrix();
    matrix.preTranslate(-originalWidth / 2, -originalHeight / 2);
    matrix.postRotate(rotation);
    matrix.postTranslate(originalWidth / 2, originalWidth / 2);
    RectF f = new RectF(0, 0, originalWidth, originalHeight);
    matrix.mapRect(f);

    // Translation does not change the mapped bounds' size. For example, 100x50 rotated 90 gives
    // 50x100, and rotated 45 gives about 106.07 each way, cast down to 106x106.
    rotatedWidth = (int) f.width();
    rotatedHeight = (int) f.height();
  }
}
