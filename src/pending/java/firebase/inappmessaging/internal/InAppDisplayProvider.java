package firebase.inappmessaging.internal;

import android.app.Application;

import app.function.ValueProvider;

import reactive.AppRuntime;
import reactive.KeyMarker;

import StringUtils.ChoiceItemRef;

public final class InAppDisplayProvider implements factories.ClearCacheContinuation {

    public final ChoiceItemRef contextProvider;
    public final ValueProvider operateProvider;
    public final supply.ObjectProvider campaignProvider;
    public final supply.ObjectProvider impressionProvider;

    public InAppDisplayProvider(ChoiceItemRef contextProvider, ValueProvider operateProvider, supply.ObjectProvider campaignProvider, supply.ObjectProvider impressionProvider) {
        super();
        this.contextProvider = contextProvider;
        this.operateProvider = operateProvider;
        this.campaignProvider = campaignProvider;
        this.impressionProvider = impressionProvider;
    }

    /**
     * Builds a new AppRuntime on every call; campaignProvider must yield an Application and
     * impressionProvider a KeyMarker, or the casts throw.
     */
    @Override
    public final Object get() {
        Application application = (Application) this.campaignProvider.get();
        KeyMarker keyMarker = (KeyMarker) this.impressionProvider.get();
        ChoiceItemRef itemRef = this.contextProvider;

        // component and store are read from contextProvider on each call, not captured at
        // construction.
        return new AppRuntime(this.operateProvider, (model.ModelComponent) itemRef.component,
                application, (cache.CacheRecord) itemRef.store, keyMarker);
    }
}
