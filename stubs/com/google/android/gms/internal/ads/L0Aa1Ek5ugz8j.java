// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

/** The web view an ad renders in. */
public abstract class L0Aa1Ek5ugz8j extends android.webkit.WebView {
    /** Client of the ad web view: its message handlers and signal hooks. */
    public static class Client {
        public View yWvV13TXvkybPlIJ7t;

        public void d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(Object signals, Object executor, Object extra) {}

        public void RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(Object signals, Object executor, Object extra) {}

        public void YSztUOuwC9CXKM7TZFni4wjvD(String path) {}

        public void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(String path, Object handler) {}
    }

    protected L0Aa1Ek5ugz8j(Context context) { super(context); }

    public abstract void ak0NxPM0iUevSKrzQiEVc1pJGSiAei(v9 adConfig, x9 commonConfig);

    public abstract Client zzN();

    public abstract v9 X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7();

    public abstract x9 KRWe4GG7QMmeUxtg1F4KZRnrY77kcTNwd();
}
