package app.clean.intent

import android.content.Intent
import app.file.extra.FileExtra
import app.support.StringDecoder
import com.dramevio.rich.filemanager.file.FilePage

/** Builds the intent that opens the file page on the place [FileExtra] names. */
object IntentFactory {
    @JvmStatic
    fun createIntent(extra: FileExtra): Intent {
        return Intent()
            .setClassName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FilePage::class.java.name)
            .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extra)
    }
}
