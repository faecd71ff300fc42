package app.clean.coroutine;

import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** The empty-clean page's state collector under the name its coroutine builds it by: the views of [step] as {@link AppState} sets them. */
public final class CleanStateUpdater implements FlowCollector {
    private final AppState collector;

    public CleanStateUpdater(EmptyCleanPage page, int step) {
        this.collector = new AppState(page, step);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
