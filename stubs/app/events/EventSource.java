// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here),
// named as the app's bundled SDK code (app/events/RequestEntry) names it.
package app.events;

/** Where a measurement request came from. */
public class EventSource {
}
