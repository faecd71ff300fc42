/*
 * Holds one shared AdOverlayController, created once at class initialization.
 */
package app.clean;

public abstract class CleanupScope {
    public static final AdOverlayController instance;

    static {
        AdOverlayController adOverlayController = new AdOverlayController();
        instance = adOverlayController;
    }
}
