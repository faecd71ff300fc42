/*
 * Builds a new PrefetchingFlowSetup on every get() call by resolving seven injected providers in
 * field order and casting five of the results to the types the setup's constructor takes. The
 * clock and config results are resolved but dropped.
 */
package app.extractor;

import java.util.concurrent.Executor;

import app.function.ValueProvider;
import app.inject.InstanceFactory;
import app.prefetch.FlowLogger;
import app.provider.InstanceProvider;
import app.reactive.ops.ConfigProvider;
import app.reactive.ops.CoroutineDriver;
import app.reactive.ops.DispatchScheduler;
import app.reactive.ops.LogProvider;
import app.state.AppState;
import app.store.StateProvider;

public final class ExtractorProvider implements InstanceFactory {
    public final ValueProvider sessionProvider;
    public final InstanceProvider clockProvider;
    public final ConfigProvider configProvider;
    public final StateProvider cacheProvider;
    public final LogProvider logProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider executorProvider;

    /**
     * Only stores the providers, so no dependency is resolved until get() runs.
     */
    public ExtractorProvider(final ValueProvider sessionProvider, final InstanceProvider clockProvider, final ConfigProvider configProvider, final StateProvider cacheProvider, final LogProvider logProvider, final InstanceProvider schedulerProvider, final InstanceProvider executorProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.logProvider = logProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // A provider that returns an object of another type fails here or on the later casts with
        // ClassCastException.
        CoroutineDriver session = (CoroutineDriver) this.sessionProvider.get();
        // Resolved only for their side effects; the values are not used.
        this.clockProvider.get();
        this.configProvider.get();
        AppState cache = (AppState) this.cacheProvider.get();
        FlowLogger log = (FlowLogger) this.logProvider.get();
        DispatchScheduler scheduler = (DispatchScheduler) this.schedulerProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        // Whether successive setups share dependencies depends on whether each provider returns a
        // fresh or cached instance.
        return new PrefetchingFlowSetup(session, cache, log, scheduler, executor);
    }
}
