/*
 * Serializable model component built with 0; its transient state is skipped and reads null after
 * deserialization.
 */
package app.clean.intent;

import java.io.Serializable;

public final class StateHolder extends ModelComponent implements Serializable {

    /**
     * State reference
     */
    public transient ChoiceItemRef state;

    public StateHolder() {
        super(0);
    }
}
