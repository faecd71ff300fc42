/*
 * Builds an explicit Intent that opens RecycleBinPage by class name and carries rootOnly as a
 * boolean extra.
 */
package recyclebin

import android.content.Intent
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import app.support.StringDecoder

object RecycleBinIntents {
    @JvmStatic
    fun newRecycleBinIntent(rootOnly: Boolean): Intent {
        val clz = RecycleBinPage::class.java

        // Both the package name and the extra key come from StringDecoder.decode.
        return Intent().setClassName(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            clz.name
        ).putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rootOnly)
    }
}
