/*
 * Implements ActionHandler by passing every overridden call straight to the ViewHost supplied at
 * construction. Arguments go through in the same order, and results come back unchanged. No call
 * changes any state of its own.
 */
package forwarding;

import events.ViewHost;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ClearCacheContinuation extends ActionHandler {
    /**
     * Final, so every call from one instance reaches the same host.
     */
    public final ViewHost host;

    public ClearCacheContinuation(ViewHost viewHost) {
        this.host = viewHost;
    }

    @Override
    public final Map loadMap(String str, String str2, boolean z) {
        return this.host.loadMap(str, str2, z);
    }

    @Override
    public final void setQuery(String str) {
        this.host.setQuery(str);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        this.host.restoreState(bundle);
    }

    /**
     * logEvent and recordEvent take the same parameter types, but each is routed to the host
     * method of the same name, so the two stay distinct.
     */
    @Override
    public final void logEvent(String str, Bundle bundle, String str2) {
        this.host.logEvent(str, bundle, str2);
    }

    @Override
    public final void recordEvent(String str, Bundle bundle, String str2) {
        this.host.recordEvent(str, bundle, str2);
    }

    @Override
    public final List queryList(String str, String str2) {
        return this.host.queryList(str, str2);
    }

    @Override
    public final String getTitle() {
        return this.host.getTitle();
    }

    @Override
    public final String getSubtitle() {
        return this.host.getSubtitle();
    }

    @Override
    public final String getDetail() {
        return this.host.getDetail();
    }

    @Override
    public final String getLabel() {
        return this.host.getLabel();
    }

    /**
     * The host's long value is returned as is, without conversion.
     */
    @Override
    public final long getTimestamp() {
        return this.host.getTimestamp();
    }

    @Override
    public final void clearItem(String str) {
        this.host.clearItem(str);
    }

    /**
     * The count comes only from the host; nothing is cached between calls.
     */
    @Override
    public final int countItems(String str) {
        return this.host.countItems(str);
    }
}
