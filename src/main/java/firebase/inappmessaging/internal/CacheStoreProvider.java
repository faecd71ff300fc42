/*
 * Supplies a new NumberDialog on every get(), built from the Application that appProvider returns
 * and a file name chosen by storeKind. The store itself is never passed on, so it only has to be
 * non-null.
 */
package firebase.inappmessaging.internal;

import android.app.Application;

import app.function.ValueProvider;

import reactive.NumberDialog;

public final class CacheStoreProvider implements javax.inject.Provider<Object> {
    
    public final Object store;
    public final ValueProvider appProvider;
    /**
     * Only 0 and 1 pick their own files; every other value, negative ones included, falls through
     * to the rate-limit file.
     */
    public final int storeKind;

    public CacheStoreProvider(Object store, ValueProvider appProvider, int storeKind) {
        super();
        this.storeKind = storeKind;
        this.store = store;
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        // Each kind is backed by its own file; getClass() only null-checks the store.
        switch (this.storeKind) {
            case 0: {
                // The cast throws ClassCastException if appProvider yields anything other than an
                // Application, before the store check runs.
                Application application = (Application) this.appProvider.get();
                this.store.getClass();
                String fileName = "fiam_eligible_campaigns_cache_file";
                // The NumberDialog constructor runs anew on each call, so separate calls never
                // share one instance.
                return new NumberDialog(application, fileName);
            }
            case 1: {
                Application application = (Application) this.appProvider.get();
                this.store.getClass();
                String fileName = "fiam_impressions_store_file";
                return new NumberDialog(application, fileName);
            }
            default: {
                Application application = (Application) this.appProvider.get();
                this.store.getClass();
                String fileName = "rate_limit_store_file";
                return new NumberDialog(application, fileName);
            }
        }
    }
}
