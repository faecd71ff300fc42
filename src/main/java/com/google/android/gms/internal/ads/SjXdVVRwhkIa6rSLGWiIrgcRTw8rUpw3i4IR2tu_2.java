/*
 * A bare Fk subclass whose constructor only passes the wrapped Hk to super.
 */
package com.google.android.gms.internal.ads;

public final class SjXdVVRwhkIa6rSLGWiIrgcRTw8rUpw3i4IR2tu_2 extends Fk {
    public SjXdVVRwhkIa6rSLGWiIrgcRTw8rUpw3i4IR2tu_2(Hk wrapped) {
        super(wrapped);
    }
}
