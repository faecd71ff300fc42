/*
 * Gives static access to the application resources, read from RichApp.appContext again on every
 * call.
 */
package resources

import android.content.res.Resources
import com.dramevio.rich.filemanager.RichApp

// Bridge: the application's resources (app/sort/ui/FilterSettings reads dialog titles from them).
object AppResources {
    @JvmStatic
    fun get(): Resources = RichApp.appContext.resources
}
