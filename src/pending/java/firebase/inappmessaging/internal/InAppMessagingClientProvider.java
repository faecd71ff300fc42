/*
 * Assembles a new IntBox on each get(). The component and IndexRef are read straight from fields.
 * The MessageBus, CacheStore, MetricsSink and Executor come from providers. A fresh CacheRecord is
 * created for each call. A HostBinding wraps a ContextHost, which is created for the
 * FIREBASE_INAPPMESSAGING stream with proto encoding.
 */
package firebase.inappmessaging.internal;

import java.util.concurrent.Executor;

import cache.CacheRecord;

import encoding.IndexRef;
import encoding.ProtoEncoding;

import hosts.HostBinding;

import app.messaging.MessageBus;

import reactive.IntBox;
import reactive.MetricsSink;

import requests.RequestContext;

import storage.CacheStore;

import app.view.ObjectFactory;

import timing.ContextHost;
import timing.ChoiceItemIndex;

public final class InAppMessagingClientProvider implements factories.ClearCacheContinuation {

    /**
     * get() casts this provider's result to CacheStore.
     */
    public final ContextProvider cacheProvider;
    public final ContextProvider contextProvider;
    public final factories.InstanceHolder holderProvider;
    public final supply.ObjectProvider appProvider;
    public final supply.ObjectProvider displayProvider;
    public final supply.ObjectProvider executorProvider;

    public InAppMessagingClientProvider(ContextProvider contextProvider, factories.InstanceHolder holderProvider, supply.ObjectProvider appProvider, ContextProvider cacheProvider, ObjectFactory objectFactory, supply.ObjectProvider displayProvider, supply.ObjectProvider executorProvider) {
        super();
        this.contextProvider = contextProvider;
        this.holderProvider = holderProvider;
        this.appProvider = appProvider;
        this.cacheProvider = cacheProvider;
        this.displayProvider = displayProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The component is read directly from the shared context rather than fetched through a
        // provider.
        model.ModelComponent component = (model.ModelComponent) this.contextProvider.context.component;
        IndexRef indexRef = (IndexRef) this.holderProvider.value;
        MessageBus messageBus = (MessageBus) this.appProvider.get();
        // All providers are resolved before the ContextHost is created, so a failing provider
        // stops get() before create is called.
        CacheStore cacheStore = (CacheStore) this.cacheProvider.get();
        // Each IntBox gets its own CacheRecord; records are not shared between calls.
        CacheRecord cacheRecord = new CacheRecord();
        MetricsSink metricsSink = (MetricsSink) this.displayProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        String streamName = "FIREBASE_INAPPMESSAGING";
        RequestContext requestContext = new RequestContext(29);
        // The IndexRef is cast to ChoiceItemIndex, so the holder must contain that type or this
        // line throws ClassCastException.
        ContextHost contextHost = ((ChoiceItemIndex) indexRef).create(streamName, new ProtoEncoding("proto"), requestContext);
        HostBinding hostBinding = new HostBinding(21, contextHost);

        // The arguments follow the IntBox constructor's order, and the host binding is placed
        // first.
        return new IntBox(hostBinding, messageBus, component, cacheStore, cacheRecord, metricsSink, executor);
    }
}
