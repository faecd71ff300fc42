/*
 * Replaces WallpaperManager.setStream for tests. Each call decodes the stream into a bitmap and
 * keeps it in a shared map under the target flag it was given, returning that flag. No other
 * WallpaperManager method is replaced here.
 */
package com.dramevio.rich.filemanager.open.photo;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the host's wallpaper manager: Robolectric 4.18.1's own ShadowWallpaperManager names an
 * SDK 36 class (WallpaperDescription), so WallpaperManager cannot even load on SDK 35. This keeps the picture
 * each setStream call gives, under the target flags it was given (1 home, 2 lock, 3 both).
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    /**
     * Static, so every manager instance and test shares it. Nothing here clears it, and a later
     * call for the same flag overwrites the earlier one.
     */
    static final Map<Integer, Bitmap> wallpapers = new HashMap<>();

    @Implementation
    protected int setStream(InputStream stream, Rect visibleCropHint, boolean allowBackup, int which) {
        // The map stores null when the stream does not decode as a bitmap.
        wallpapers.put(which, BitmapFactory.decodeStream(stream));
        return which;
    }
}
