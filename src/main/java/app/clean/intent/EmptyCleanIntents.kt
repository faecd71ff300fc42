/*
 * Builds an explicit Intent that targets the EmptyCleanPage class and carries the given
 * EmptyCleanArgs as an extra.
 */
package app.clean.intent

import android.content.Intent
import args.EmptyCleanArgs
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import app.support.StringDecoder

object EmptyCleanIntents {
    @JvmStatic
    fun createEmptyCleanIntent(args: EmptyCleanArgs): Intent {
        // The target package name and the extra's key both come from StringDecoder each time this
        // is called.
        return Intent()
            .setClassName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), EmptyCleanPage::class.java.name)
            .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), args)
    }
}
