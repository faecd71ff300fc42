/*
 * Builds and keeps the lifecycle callback info of observer classes. One shared instance holds a
 * HashMap from observer class to a wrapper. Each build call asks lifecycle's ClassesInfoCache for
 * the class's info, wraps a copy of its event map, and stores the wrapper under the class.
 */
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The cache of the callback infos of observer classes (lifecycle's ClassesInfoCache, whose own instance
 * does the reflection), under the names LifecycleBinder uses.
 */
public final class d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2 {
    /** The shared cache. */
    public static final d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2 fP1SCRtQHroQm3EhG1WUFsC68 =
            new d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2();

    /** The infos built so far, by observer class. */
    public final HashMap<Class<?>, uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2> Dz0zEpdnhhXaF2BQ682Wtw8eLQ = new HashMap<>();

    /** Builds (and keeps) the info of [cls]; [declaredMethods] null means the class's own declared methods. */
    public uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2 Dz0zEpdnhhXaF2BQ682Wtw8eLQ(Class<?> cls, Method[] declaredMethods) {
        uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2 info =
                new uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2(ClassesInfoCache.sInstance.getInfo(cls));
        // Every call builds and stores afresh; nothing here reads the map first, so a second build
        // for a class replaces the earlier entry.
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ.put(cls, info);
        return info;
    }
}
