// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package reactive;

import android.app.Application;

/** The FIAM display runtime: its parts, shown nothing here. */
public class AppRuntime {
    public final Object operateProvider;
    public final model.ModelComponent component;
    public final Application application;
    public final cache.CacheRecord store;
    public final KeyMarker keyMarker;

    public AppRuntime(Object operateProvider, model.ModelComponent component, Application application, cache.CacheRecord store, KeyMarker keyMarker) {
        this.operateProvider = operateProvider;
        this.component = component;
        this.application = application;
        this.store = store;
        this.keyMarker = keyMarker;
    }
}
