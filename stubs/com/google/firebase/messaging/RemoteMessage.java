// Stand-in for Firebase Cloud Messaging, which is not served here. Contacts nothing.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/** A push message made from the extras of the intent the service received. */
public final class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) { this.extras = extras != null ? extras : new Bundle(); }

    /**
     * Unlike the SDK, reserved keys such as from or google.* are not filtered out.
     */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getFrom() { return extras.getString("from"); }

    public String getMessageId() { return extras.getString("google.message_id"); }

    public Bundle toIntentExtras() { return new Bundle(extras); }
}
