package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in a method
 * signature, and the SDK 35 android-all jar lacks it, so WallpaperManager can't initialise without
 * it. Nothing uses it.
 */
public final class WallpaperDescription {
}
