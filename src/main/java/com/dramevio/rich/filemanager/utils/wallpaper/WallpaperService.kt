package com.dramevio.rich.filemanager.utils.wallpaper

import wallpaper.LiveWallpaperEngine

/** The live wallpaper: plays the video the user picked (see [LiveWallpaperEngine]). */
class WallpaperService : android.service.wallpaper.WallpaperService() {
    override fun onCreateEngine(): Engine = LiveWallpaperEngine(this)
}
