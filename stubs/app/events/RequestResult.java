// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that the app's bundled
// SDK code (app/network/ItemViewHolder) names under this package.
package app.events;

/** A network response: the parsed result and the cache entry it came with. */
public class RequestResult {
    public Object result;
    public Object cacheEntry;
}
