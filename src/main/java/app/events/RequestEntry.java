package app.events;

import java.util.Map;

/**
 * Immutable record describing a request.
 * - key: request key
 * - attributes: map associated with the request
 * - source: source of the request
 * - payload: wrapped payload
 */
public final class RequestEntry {
    /**
     * All fields are public, so the getters are optional. Reading the fields directly gives the
     * same values.
     */
    public final String key;
    public final Map attributes;
    public final EventSource source;
    public final com.google.android.gms.internal.measurement.WI2cOimukuJ4yEbwEHqWlHkQfZjYlP3ikG6iMypx_2 payload;

    public RequestEntry(String key, Map attributes, EventSource source,
            com.google.android.gms.internal.measurement.WI2cOimukuJ4yEbwEHqWlHkQfZjYlP3ikG6iMypx_2 payload) {
        this.key = key;
        // The map is stored by reference, not copied. Later changes to it by the caller show
        // through this record even though the field is final.
        this.attributes = attributes;
        this.source = source;
        this.payload = payload;
    }

    public final String getKey() {
        return this.key;
    }

    public final com.google.android.gms.internal.measurement.WI2cOimukuJ4yEbwEHqWlHkQfZjYlP3ikG6iMypx_2 getPayload() {
        return this.payload;
    }
}
