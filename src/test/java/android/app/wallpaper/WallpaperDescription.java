// Test host only: Robolectric's wallpaper shadow names this SDK 36 class, which the SDK 35 jar
// lacks; with it on the test classpath the real Context.setWallpaper call runs.
package android.app.wallpaper;

/**
 * No members are needed; the shadow only has to load the class.
 */
public class WallpaperDescription {
}
