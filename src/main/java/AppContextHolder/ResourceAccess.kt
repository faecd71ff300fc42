/*
 * Keeps one process-wide context in RichApp.appContext: attach stores it, and the three context
 * getters and getAppResources all read that same field, so Java callers reach it statically.
 */
package AppContextHolder

import android.content.ContextWrapper
import android.content.res.Resources
import com.dramevio.rich.filemanager.RichApp

/** Holds the app's locale-wrapped context: [attach] sets [RichApp.appContext], the getters read it. */
object ResourceAccess {
    @JvmStatic
    fun attach(context: ContextWrapper) {
        // Replaces any earlier context.
        RichApp.appContext = context
    }

    @JvmStatic
    fun getAppContext(): ContextWrapper = RichApp.appContext

    @JvmStatic
    fun getContext(): ContextWrapper = RichApp.appContext

    @JvmStatic
    fun context(): ContextWrapper = RichApp.appContext

    @JvmStatic
    fun getAppResources(): Resources = RichApp.appContext.resources
}
