// Stand-in for the Facebook SDK's settings holder, under the name the bundled crash-report callbacks
// (app.compat.ActionHandler) call it by: the shared executor and the application id. The app neither sets up
// the SDK nor gives it an application id. It contacts nothing.
package registry

import android.content.pm.PackageManager
import com.dramevio.rich.filemanager.RichApp
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ComponentRegistry {
    val INSTANCE: ComponentRegistry
        get() = this

    private val sharedExecutor: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): Executor = sharedExecutor

    /** The application id the manifest gives the SDK (its meta-data com.facebook.sdk.ApplicationId), "" when none. */
    @JvmStatic
    fun getApplicationId(): String = RichApp.appContext.run {
        // Unlike the Facebook SDK, this needs no initialisation and rereads the manifest on each
        // call.
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("com.facebook.sdk.ApplicationId")
    } ?: ""
}
