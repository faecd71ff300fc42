/*
 * Runs a live wallpaper by building a player with MusicPlayerFactory and forwarding the wallpaper
 * engine's lifecycle callbacks to it. The player is held in the nullable engine field, which
 * onCreate fills; the later callbacks check it for null or use safe calls. onCreate sets the
 * source from the stored wallpaperUri, applies a scale and mode, and starts playback. Surface
 * creation attaches the surface and resumes, visibility changes resume or pause, and surface
 * destruction stops and releases.
 */
package wallpaper

import ClassKeys.Strings
import ListUtils.Analytics
import app.revenue.AnalyticsEvent
import storage.Comparators.ToastHelper
import app.storage.PrefsStore
import app.support.StringDecoder
import util.toContentUri
import math.CleanupAction
import model.EventData
import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger
import player.FloatValue
import player.MusicPlayerFactory
import player.ActivityHost

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

import com.dramevio.rich.filemanager.R

class LiveWallpaperEngine(
    val service: com.dramevio.rich.filemanager.utils.wallpaper.WallpaperService,
) : EngineBase(service) {

    /**
     * Set in onCreate and never cleared, so after onSurfaceDestroyed it still refers to the
     * released player.
     */
    var engine: ActivityHost? = null

    /**
     * Each read goes through the PrefsStore delegate. It is read for the source and again for the
     * failure event.
     */
    private val wallpaperUri: String by PrefsStore(0, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    override fun onCreate(surfaceHolder: SurfaceHolder?) {
        super.onCreate(surfaceHolder)
        val context = service.applicationContext
        engine = MusicPlayerFactory(context).build()
        try {
            engine!!.setSource(Strings.load(wallpaperUri.toContentUri()))

            if (engine != null) {
                engine!!.lock()
                // The scale is written to the renderer and posted only when it differs from the
                // player's current value.
                val scale = CleanupAction.interpolate(0f, 0f, 1f)
                if (engine!!.scale != scale) {
                    engine!!.scale = scale
                    engine!!.renderer.params.setFloat(32, scale).apply()
                    engine!!.events.post(22, FloatValue(scale))
                }
            }

            if (engine != null) {
                engine!!.setMode(1)
            }
            engine?.start()
        } catch (e: Exception) {
            val event = AnalyticsEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Analytics.getSettings(EventData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), wallpaperUri))
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            EventLogger.logEvent(event)
            ToastHelper.showResource(R.string.qy)
        }
    }

    override fun onSurfaceCreated(holder: SurfaceHolder?) {
        super.onSurfaceCreated(holder)
        if (engine != null) {
            val surface = holder?.surface
            engine!!.lock()
            engine!!.clear()
            engine!!.setSurface(surface)
            // Both dimensions are -1 when a surface exists and 0 when the holder or surface is
            // null.
            val size = if (surface == null) 0 else -1
            engine!!.setSize(size, size)
        }
        engine?.resume()
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
        super.onSurfaceDestroyed(holder)
        // stop runs before release. Any exception from either call is swallowed.
        try {
            engine?.stop()
            engine?.release()
        } catch (e: Exception) {
            // Errors while tearing down are ignored
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            engine?.takeIf {
                engine?.resume() != null
            }
        } else {
            engine?.pause()
        }
    }
}
