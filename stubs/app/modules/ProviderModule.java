// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that the app's bundled
// SDK code (app/network/ItemViewHolder) names under this package.
package app.modules;

/** The ad request module whose providers the request wiring reads. */
public class ProviderModule {
}
