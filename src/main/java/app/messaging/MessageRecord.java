/*
 * Mutable holder for one message, with public fields for timestamps, addressing, Bundle payloads
 * and read state; it has no behaviour or validation.
 */
package app.messaging;

import android.os.Bundle;

public final class MessageRecord {
    public long timestamp;
    public String tag;
    public long lastUpdated;
    public String action;
    public Bundle extras;
    public String sender;
    public String source;
    public Object payload;
    public Bundle headers;
    public long sentAt;
    public Bundle data;
    public long retryDelay;
    public boolean isRead;
    public String message;
    public String recipient;
}
