package registry

import com.dramevio.rich.filemanager.RichApp
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The SDK's shared executor and the application id. */
object ComponentRegistry {
    val INSTANCE: ComponentRegistry
        get() = this

    private val executor: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): Executor = executor

    @JvmStatic
    fun getApplicationId(): String = RichApp.appContext.packageName
}
