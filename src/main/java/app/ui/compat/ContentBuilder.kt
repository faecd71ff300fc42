/*
 * Gives one builder interface for ContentInfoCompat with two implementations: one wraps
 * ContentInfoCompat.Builder from the start, the other collects clip and source in mutable fields
 * and builds only at the end. ContentSender then hands the result to
 * ViewCompat.performReceiveContent.
 */
package app.ui.compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: builds the content an input method commits.
interface ContentBuilder {
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}

/** Builder on the platform's ContentInfo (API 31+). */
class PlatformContentBuilder(clip: ClipData, source: Int) : ContentBuilder {
    /**
     * The clip and source are fixed when the builder is made; only the link URI and the extras
     * change afterwards.
     */
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun setLinkUri(uri: Uri?) {
        builder.setLinkUri(uri)
    }

    override fun setExtras(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun build(): ContentInfoCompat = builder.build()
}

/** Builder for older platforms. */
class CompatContentBuilder : ContentBuilder {
    var clip: ClipData? = null
    var source: Int = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /**
     * clip must be set before build or the !! throws NullPointerException; source stays 0 unless
     * set.
     */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip!!, source).setLinkUri(linkUri).setExtras(extras).build()
}

/** Hands content to a view; gives what the view did not take. */
object ContentSender {
    @JvmStatic
    fun commit(view: View, content: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, content)
}
