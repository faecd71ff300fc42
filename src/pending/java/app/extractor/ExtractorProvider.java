package app.extractor;

import java.util.concurrent.Executor;

import app.prefetch.FlowLogger;
import app.reactive.ops.CoroutineDriver;
import app.reactive.ops.DispatchScheduler;
import app.state.AppState;

import javax.inject.Provider;

/**
 * Builds a PrefetchingFlowSetup from seven injected providers. Each call to get resolves every
 * provider again, so the result is a new instance each time.
 */
public final class ExtractorProvider implements Provider {
    public final Provider sessionProvider;
    public final Provider clockProvider;
    public final Provider configProvider;
    public final Provider cacheProvider;
    public final Provider logProvider;
    public final Provider schedulerProvider;
    public final Provider executorProvider;

    public ExtractorProvider(final Provider sessionProvider, final Provider clockProvider, final Provider configProvider, final Provider cacheProvider, final Provider logProvider, final Provider schedulerProvider, final Provider executorProvider) {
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
        // The casts define what each provider must supply. A provider returning any other type
        // fails here with a ClassCastException before the setup is built.
        CoroutineDriver session = (CoroutineDriver) this.sessionProvider.get();
        // Resolved only for their side effects; the values are not used.
        this.clockProvider.get();
        this.configProvider.get();
        AppState cache = (AppState) this.cacheProvider.get();
        FlowLogger log = (FlowLogger) this.logProvider.get();
        DispatchScheduler scheduler = (DispatchScheduler) this.schedulerProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        // The clock and config values are not passed on, so the setup sees only the session,
        // cache, log, scheduler and executor.
        return new PrefetchingFlowSetup(session, cache, log, scheduler, executor);
    }
}
