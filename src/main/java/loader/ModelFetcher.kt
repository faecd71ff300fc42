/*
 * A Glide fetcher that produces an app icon Drawable synchronously inside loadData. A String model
 * is looked up as an installed package name, a FileData model is parsed as a package archive, and
 * any other model gets the default activity icon. The icon or the exception goes straight to the
 * callback, so cleanup and cancel have nothing to undo.
 */
package loader

import android.graphics.drawable.Drawable
import app.files.FileData
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.dramevio.rich.filemanager.RichApp

/** Loads an app icon: of the installed package named by a String model, or of the APK file of a [FileData] model. */
class ModelFetcher(private val model: Any) : DataFetcher<Drawable> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
        try {
            val pm = RichApp.appContext.packageManager
            val icon = when (model) {
                is String -> pm.getApplicationIcon(model)
                is FileData -> {
                    // getPackageArchiveInfo gives null when the file can't be parsed as a package,
                    // which yields the default icon instead of a failure.
                    val info = pm.getPackageArchiveInfo(model.path, 0)?.applicationInfo
                    if (info != null) {
                        // loadIcon reads the icon through these source paths, so both are pointed
                        // at the archive before it runs.
                        info.sourceDir = model.path
                        info.publicSourceDir = model.path
                        info.loadIcon(pm)
                    } else pm.defaultActivityIcon
                }
                else -> pm.defaultActivityIcon
            }
            callback.onDataReady(icon)
        } catch (e: Exception) {
            // An unknown package name throws NameNotFoundException and ends up here.
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() {}

    override fun cancel() {}

    override fun getDataClass(): Class<Drawable> = Drawable::class.java

    override fun getDataSource(): DataSource = DataSource.LOCAL
}
