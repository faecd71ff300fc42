/*
 * Wraps an error message and an optional tag map in an AnalyticsEvent and passes it to
 * EventLogger.logEvent; reportError sends a null map and report simply forwards to reportError.
 */
package app.clean.intent;

import app.support.StringDecoder;
import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger;
import app.revenue.AnalyticsEvent;

import java.util.Map;

public abstract class TextErrorReporter {
    public static void reportError(String s) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        reportErrorWithTags(s, null);
    }

    // Same as reportError, under the name CategoryPage calls (H2).
    public static void report(String s) {
        reportError(s);
    }

    public static void reportErrorWithTags(String s, Map map) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The map, which is null when reached through reportError, goes to the event constructor
        // as given.
        AnalyticsEvent event = new AnalyticsEvent(s, map);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        EventLogger.logEvent(event);
    }
}
