package app.continuation

import app.coroutines.iteration.ImageSetTask
import app.coroutines.iteration.KeyMarker
import app.storage.ToastHelper
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import preview.PreviewHolder
import wallpaper.WallpaperSetter

/**
 * 图片加载任务
 */
class ImageLoadTask(private val arg: Any?) {

    suspend fun applyWallpaper(holder: PreviewHolder) {
        // 在IO线程中设置壁纸，然后提示结果；任何异常都提示失败
        try {
            val fileSource = holder.source?.fileData
            val wallpaperType = arg as Int?
            withContext(Dispatchers.IO) {
                WallpaperSetter(fileSource, wallpaperType)()
            }
            ToastHelper.showResource(R.string.r5)
        } catch (e: Exception) {
            ToastHelper.showResource(R.string.r3)
        }
        delay(10L)
    }

    suspend fun emitResult(keyMarker: KeyMarker) {
        (arg as ImageSetTask).returnWallpaper(keyMarker)
    }
}
