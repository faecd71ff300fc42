/*
 * Records a surface view, attaches it to the player as the video output, and then runs a
 * follow-up.
 */
package cleanup

import android.view.SurfaceView

/** Sets a surface view as a player's output once its surface exists. */
class CleanupAction(@JvmField val player: Any?) {
    @JvmField
    var surfaceView: SurfaceView? = null

    companion object {
        @JvmStatic
        fun applySurface(action: CleanupAction, surfaceView: SurfaceView, then: Runnable) {
            action.surfaceView = surfaceView
            (action.player as? androidx.media3.common.Player)?.setVideoSurfaceView(surfaceView)
            // The follow-up runs even when the player is not a media3 Player and nothing was
            // attached.
            then.run()
        }
    }
}
