// Stand-in for an internal class of the measurement SDK behind Firebase (not served here): the base
// binder proxy (the remote binder and its interface descriptor), used by app/tasks/ActionHandler.kt.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;

public class Vfaj9xiEBo7fS9ALxQtL8D_2 implements IInterface {
    public final IBinder r4zUf3u9TDA8Y53jtkWJA31;
    public final String xmOabgaZEjax9X3mqXh7F;

    public Vfaj9xiEBo7fS9ALxQtL8D_2(IBinder binder, String descriptor) {
        this.r4zUf3u9TDA8Y53jtkWJA31 = binder;
        this.xmOabgaZEjax9X3mqXh7F = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return r4zUf3u9TDA8Y53jtkWJA31;
    }
}
