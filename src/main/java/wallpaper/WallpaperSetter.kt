/*
 * A callable task that streams the image file into WallpaperManager for the home screen, the lock
 * screen or both.
 */
package wallpaper

import AppContextHolder.ResourceAccess
import android.app.WallpaperManager
import app.files.FileData
import java.io.FileInputStream

// Sets the image file as wallpaper; which holds WallpaperManager flags (1 home screen, 2 lock
// screen, 3 both), null for both.
class WallpaperSetter(private val file: FileData?, private val which: Int?) : () -> Unit {
    override fun invoke() {
        // A null file or a null path throws IllegalArgumentException before anything is opened.
        val path = file?.filePath ?: throw IllegalArgumentException()
        val manager = WallpaperManager.getInstance(ResourceAccess.context())
        // use closes the stream even when setStream throws; the null crop hint passes no visible
        // crop, and true allows backup.
        FileInputStream(path).use { input ->
            manager.setStream(input, null, true, which ?: (WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK))
        }
    }
}
