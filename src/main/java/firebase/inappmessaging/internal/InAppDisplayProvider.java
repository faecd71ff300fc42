/*
 * Builds a new AppRuntime on each get() from an Application and a KeyMarker taken from two
 * injected providers and from the component and store held by a ChoiceItemRef. operateProvider is
 * handed over as the provider itself, without being resolved.
 */
package firebase.inappmessaging.internal;

import android.app.Application;

import app.function.ValueProvider;

import reactive.AppRuntime;
import reactive.KeyMarker;

import StringUtils.ChoiceItemRef;

public final class InAppDisplayProvider implements javax.inject.Provider<Object> {

    public final ChoiceItemRef contextProvider;
    public final ValueProvider operateProvider;
    /**
     * Despite its name, get() casts this provider's result to Application.
     */
    public final javax.inject.Provider campaignProvider;
    public final javax.inject.Provider impressionProvider;

    public InAppDisplayProvider(ChoiceItemRef contextProvider, ValueProvider operateProvider, javax.inject.Provider campaignProvider, javax.inject.Provider impressionProvider) {
        super();
        this.contextProvider = contextProvider;
        this.operateProvider = operateProvider;
        this.campaignProvider = campaignProvider;
        this.impressionProvider = impressionProvider;
    }

    @Override
    public final Object get() {
        // campaignProvider is resolved before impressionProvider, so if it fails the KeyMarker is
        // never requested.
        Application application = (Application) this.campaignProvider.get();
        KeyMarker keyMarker = (KeyMarker) this.impressionProvider.get();
        ChoiceItemRef itemRef = this.contextProvider;

        // Both casts are checked on every call, so a ChoiceItemRef holding other types fails here
        // with ClassCastException.
        return new AppRuntime(this.operateProvider, (model.ModelComponent) itemRef.component,
                application, (cache.CacheRecord) itemRef.store, keyMarker);
    }
}
