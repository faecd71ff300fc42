/*
 * Gives SDK code the application context, taken from the app's application class on each call.
 */
package app.insets

import android.content.Context
import com.dramevio.rich.filemanager.RichApp

/** The SDK's application-context accessor. */
object OnClickListener {
    @JvmStatic
    fun getApplicationContext(): Context = RichApp.appContext
}
