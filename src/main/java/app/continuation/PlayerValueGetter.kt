/*
 * On each invoke, creates a fresh object from the music player page chosen by kind: 0 gives the
 * playback controller, 1 the player binding, and any other value the view model.
 */
package app.continuation

import com.dramevio.rich.filemanager.open.music.MusicPlayerPage
import kotlin.jvm.internal.Lambda
import functions.ResultSupplier

class PlayerValueGetter(
    val page: MusicPlayerPage,
    val kind: Int
) : Lambda<Any?>(0), ResultSupplier {
    override fun invoke(): Any? {
        return when(kind){
            0 -> page.createPlaybackController()
            1 -> page.createPlayerBinding()
            else -> page.createPlayerViewModel()
        }
    }
}
