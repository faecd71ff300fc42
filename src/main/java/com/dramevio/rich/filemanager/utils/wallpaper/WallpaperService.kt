package com.dramevio.rich.filemanager.utils.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.files.FileData
import app.storage.PrefsStore
import app.support.StringDecoder
import wallpaper.LiveWallpaperEngine

/** The live wallpaper: plays the video the user picked (see [LiveWallpaperEngine]). */
class WallpaperService : android.service.wallpaper.WallpaperService() {
    override fun onCreateEngine(): Engine = LiveWallpaperEngine(this)

    companion object {
        /**
         * The more menu's "set as wallpaper" for a video: keeps the video's path where the engine reads it and
         * hands this service to the system's live-wallpaper picker.
         */
        @JvmStatic
        fun choose(context: Context, video: FileData) {
            PrefsStore(0, "", StringDecoder.decode(byteArrayOf(), byteArrayOf())).put(video.filePath)
            context.startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, WallpaperService::class.java))
            )
        }
    }
}
