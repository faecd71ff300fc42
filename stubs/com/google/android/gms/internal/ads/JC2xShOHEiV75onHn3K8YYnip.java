// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Click signals: nothing is collected here, so click URLs go on unchanged. */
public class JC2xShOHEiV75onHn3K8YYnip {
    public static class Settings {
        public Object Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
    }

    public Settings d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW = new Settings();
    public ScheduledExecutorService X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7;
    public Executor pfF814omYoT4N3iV9L86O9c;

    /** Whether the click URL can carry signals. */
    public static boolean uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(String click) { return false; }

    public ListenableFuture<Object> fP1SCRtQHroQm3EhG1WUFsC68(String click, Object settings, Object random) {
        return Futures.immediateFuture(click);
    }
}
