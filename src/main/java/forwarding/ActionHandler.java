/*
 * Declares, with no state or bodies, what a subclass must supply: lookups by origin and name,
 * event logging, four text getters, a timestamp, a count by name, and query setting and clearing
 * by ad unit id.
 */
package forwarding;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The operations the forwarding wrapper offers (events.ViewHost's, as an abstract base class). */
public abstract class ActionHandler {
    public abstract Map loadMap(String origin, String name, boolean includeInternal);

    public abstract void setQuery(String adUnitId);

    public abstract void restoreState(Bundle bundle);

    /**
     * Both event calls take origin, params, then name, unlike loadMap and queryList, which put the
     * name second.
     */
    public abstract void logEvent(String origin, Bundle params, String name);

    public abstract void recordEvent(String origin, Bundle params, String name);

    public abstract List queryList(String origin, String name);

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getDetail();

    public abstract String getLabel();

    public abstract long getTimestamp();

    public abstract void clearItem(String adUnitId);

    public abstract int countItems(String name);
}
