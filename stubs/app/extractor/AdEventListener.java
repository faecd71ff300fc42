// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): part of the SDK's full-screen
// ad overlay, named as the app's bundled SDK code (app/ads/overlay/DismissClickListener) names it.
package app.extractor;

/** Listener of the overlay's ad events. */
public interface AdEventListener {
}
