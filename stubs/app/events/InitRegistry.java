// Stand-in for internal classes of the measurement SDK behind Firebase Analytics (not served here), as
// the app's bundled SDK code (app/events/AbstractInitializer) uses them.
package app.events;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the measurement components made and the ones initialised. */
public class InitRegistry {
    public int registered;
    public final AtomicInteger started = new AtomicInteger();
}
