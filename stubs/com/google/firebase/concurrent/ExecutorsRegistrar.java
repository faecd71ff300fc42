// Stand-in for Firebase concurrent executors, which is not served here. Contacts nothing.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The shared background, lite and blocking executors, made on first use. */
public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> Dz0zEpdnhhXaF2BQ682Wtw8eLQ =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final Lazy<ScheduledExecutorService> fP1SCRtQHroQm3EhG1WUFsC68 =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final Lazy<ScheduledExecutorService> uFzsG1VTf64UeGmaJNN3YidFXMlgb8E =
            new Lazy<>(() -> Executors.newScheduledThreadPool(4));
}
