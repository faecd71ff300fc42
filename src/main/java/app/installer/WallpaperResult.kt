/*
 * Turns any exception from the wallpaper setter, including a fileData of the wrong type failing
 * its cast, into false; only a completed call returns true.
 */
package app.installer

import app.files.FileData
import wallpaper.WallpaperSetter

/**
 * Sets the image [fileData] as wallpaper ([which]: WallpaperManager flags, 1 home, 2 lock, 3 both) and
 * tells whether it worked; called as FileOpenCoroutine(fileData, which) by the preview's "set as wallpaper".
 */
fun FileOpenCoroutine(fileData: Any?, which: Int): Boolean = try {
    WallpaperSetter(fileData as FileData?, which)()
    true
} catch (e: Exception) {
    false
}
