/*
 * Gives reactive sources a binder-stub base, always built with null and 0, plus a FLAG_NONE
 * constant of 0.
 */
package app.clean.intent;

import app.ipc.TelemetryBinderStub;

public abstract class ReactiveBase extends TelemetryBinderStub implements ReactiveSource {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    protected ReactiveBase() {
        super(null, 0);
    }
}
