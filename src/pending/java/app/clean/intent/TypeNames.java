package app.clean.intent;

import app.events.SimpleNameEvent;

public abstract class TypeNames {
    public static SimpleNameEvent simpleNameOf(Object host) {
        return new SimpleNameEvent(host.getClass().getSimpleName());
    }
}
