/*
 * Declares every call an implementation receives, with no behavior of its own. The logging and
 * query calls take the origin first, and logEvent and recordEvent share one shape of origin,
 * parameter bundle and name. The identity getters return plain strings and a long, while the map
 * and list results are raw types the caller must cast.
 */
package events;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement service interface the forwarding wrapper hands every call to: user properties, screen and
 * event logging, conditional entries, the current screen/app identity and the event-parameter limits.
 */
public interface ViewHost {
    Map loadMap(String origin, String name, boolean includeInternal);

    void setQuery(String adUnitId);

    void restoreState(Bundle bundle);

    void logEvent(String origin, Bundle params, String name);

    void recordEvent(String origin, Bundle params, String name);

    List queryList(String origin, String name);

    String getTitle();

    String getSubtitle();

    String getDetail();

    String getLabel();

    long getTimestamp();

    void clearItem(String adUnitId);

    int countItems(String name);
}
