// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package reactive;

import java.util.concurrent.Executor;

/** FIAM's metrics logger: its transport and collaborators; it logs nothing here. */
public class IntBox {
    public final hosts.HostBinding transport;
    public final app.messaging.MessageBus messageBus;
    public final model.ModelComponent component;
    public final storage.CacheStore cacheStore;
    public final cache.CacheRecord cacheRecord;
    public final MetricsSink metricsSink;
    public final Executor executor;

    public IntBox(hosts.HostBinding transport, app.messaging.MessageBus messageBus, model.ModelComponent component, storage.CacheStore cacheStore, cache.CacheRecord cacheRecord, MetricsSink metricsSink, Executor executor) {
        this.transport = transport;
        this.messageBus = messageBus;
        this.component = component;
        this.cacheStore = cacheStore;
        this.cacheRecord = cacheRecord;
        this.metricsSink = metricsSink;
        this.executor = executor;
    }
}
