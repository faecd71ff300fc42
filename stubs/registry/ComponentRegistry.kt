// Stand-in for the Facebook SDK's settings holder (the SDK is not served here): the shared executor and
// the application id that the bundled crash-report callbacks (app.compat.ActionHandler) read. It contacts
// nothing.
package registry

import com.dramevio.rich.filemanager.RichApp
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ComponentRegistry {
    val INSTANCE: ComponentRegistry
        get() = this

    private val sharedExecutor: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): Executor = sharedExecutor

    @JvmStatic
    fun getApplicationId(): String = RichApp.appContext.packageName
}
