/*
 * Lets subclasses build a WallpaperService.Engine for a given service.
 */
package wallpaper;

import android.service.wallpaper.WallpaperService;

/** A wallpaper engine of the given service (WallpaperService.Engine is an inner class: Kotlin cannot name its outer instance). */
public abstract class EngineBase extends WallpaperService.Engine {
    protected EngineBase(WallpaperService service) {
        // The qualified super call binds this engine to service.
        service.super();
    }
}
