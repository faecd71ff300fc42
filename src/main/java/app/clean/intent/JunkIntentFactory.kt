package app.clean.intent

import android.content.Intent
import app.support.StringDecoder
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage

/** Builds the intent that opens the junk cleaner; [needScan] tells it whether to scan first. */
object JunkIntentFactory {
    @JvmStatic
    fun create(needScan: Boolean): Intent {
        return Intent()
            .setClassName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JunkCleanPage::class.java.name)
            .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), needScan)
    }
}
