/*
 * Wraps another listener so that each handled event reaches it with the fixed owner passed in
 * place of the incoming value.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class BoundListener implements Listener {

    public final Owner owner;

    public final Listener delegate;

    public BoundListener(Owner owner, Listener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void handle(Object value, Map params) {
        Event event = (Event) value;
        this.delegate.handle(this.owner, params);
    }
}
