/*
 * Contract for messaging: sending Bundle payloads, queuing records, subscribing to topics with
 * result callbacks, and looking up or counting messages by sender or tag.
 */
package app.messaging;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppState {
    void sendMessage(String to, Bundle payload, String sender);
    TopicListener subscribe(String topic, ResultCallback callback);
    List getMessages(String sender);
    void enqueue(MessageRecord record);
    void store(Object state, String tag);
    void unsubscribe(String topic);
    int countMessages(String tag);
    Map getTopicMap(boolean ensure);
}
