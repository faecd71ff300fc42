/*
 * Reads the app's install source from the package manager and saves it in private shared
 * preferences. The three properties read those preferences on each access, so they show whatever
 * the last refresh saved. refresh blocks on the package manager, and a lazily created handler
 * thread is kept for running it off the main thread.
 */
package source

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread

/**
 * Where the app was installed from: the installer package ([primary]), the package that started the
 * install ([secondary]) and the originating package ([tertiary]); kept in prefs, read again by [refresh].
 */
class ExternalSource(context: Context) {
    /**
     * Keeping the application context lets this object outlive the context passed in.
     */
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences("install_source", Context.MODE_PRIVATE)

    val primary: String get() = prefs.getString("installer", "") ?: ""
    val secondary: String get() = prefs.getString("initiating", "") ?: ""
    val tertiary: String get() = prefs.getString("originating", "") ?: ""

    /** A background queue for [refresh]. */
    val taskQueue: Handler by lazy { Handler(HandlerThread("install-source").also { it.start() }.looper) }

    fun refresh() {
        val pm = appContext.packageManager
        val name = appContext.packageName
        var installer: String? = null
        var initiating: String? = null
        var originating: String? = null
        try {
            // API 30 and later report all three packages; older versions give only the installer,
            // so the other two stay null.
            if (Build.VERSION.SDK_INT >= 30) {
                val info = pm.getInstallSourceInfo(name)
                installer = info.installingPackageName
                initiating = info.initiatingPackageName
                originating = info.originatingPackageName
            } else {
                @Suppress("DEPRECATION")
                installer = pm.getInstallerPackageName(name)
            }
        } catch (ignored: Exception) {
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs.edit()
            .putString("installer", installer ?: "")
            .putString("initiating", initiating ?: "")
            .putString("originating", originating ?: "")
            .apply()
    }
}
