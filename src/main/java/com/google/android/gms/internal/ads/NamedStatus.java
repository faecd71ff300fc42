/*
 * A named status whose second constructor argument is always 0.
 */
package com.google.android.gms.internal.ads;

public final class NamedStatus extends StatusBase.Named {
    public NamedStatus(String label) {
        super(label, 0);
    }
}
