/*
 * Static forwarder to app.support.createFileItem, so Java callers reach it as
 * FileUtils.createFileItem.
 */
package IntentConstants

import java.io.File

/** The file helpers under the name the folder scan calls them by. */
object FileUtils {
    @JvmStatic
    fun createFileItem(file: File) = app.support.createFileItem(file)
}
