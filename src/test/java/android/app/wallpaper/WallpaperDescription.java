/*
 * Test helper, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16
 * class in methods that SDK 35 never calls, and the shadow can't be loaded without it. This empty
 * class lets WallpaperManager run under Robolectric on SDK 35.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
