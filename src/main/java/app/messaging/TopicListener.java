/*
 * Single-method listener that receives an untyped Set of topics on each update.
 */
package app.messaging;

import java.util.Set;

public interface TopicListener {
    void onTopicsUpdated(Set topics);
}
