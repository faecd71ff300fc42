// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that the app's bundled
// SDK code (app/network/ItemViewHolder) names under this package.
package app.clicks;

/** An ad click kept until it can be sent. */
public final class BufferedClick {
    public final String configId;
    public final int clickType;
    public final String click;
    public final long timeMillis;

    public BufferedClick(String configId, int clickType, String click, long timeMillis) {
        this.configId = configId;
        this.clickType = clickType;
        this.click = click;
        this.timeMillis = timeMillis;
    }
}
