/*
 * Returns a value from the page picked by kind: 0 calls pages(), 1 loadAd(), anything else
 * buildOverlay().
 */
package playback

import com.dramevio.rich.filemanager.open.video.VideoPlayerPage
import functions.ResultSupplier

class AdOverlayController(
    val page: VideoPlayerPage,
    val kind: Int,
) : ResultSupplier {

    override fun invoke(): Any? = when (kind) {
        0 -> page.pages()
        1 -> page.loadAd()
        else -> page.buildOverlay()
    }

}
