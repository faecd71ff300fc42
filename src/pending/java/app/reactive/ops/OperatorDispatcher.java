/*
 * Turns batch events, trigger strings and items belonging to one AdCoordinator into reactive
 * pipelines, with the integer mode choosing which pipeline each method builds. accept either
 * records the values of a batch's items and runs the host flow, or drives a dialog chain whose
 * outcome is reported through LoadState callbacks. apply turns a trigger string into a ResultFlow
 * that combines two Tasks on the parent's scheduler and loads through a Loader, or turns an item
 * into a flow of the item itself or of a built pipeline. test passes an item when the config is
 * always on or the clock lies strictly inside the item's window. apply creates further dispatchers
 * with other modes over the same parent, so work moves between instances through that shared
 * parent.
 */
package app.reactive.ops;

import app.clean.intent.HeadlessLogger;
import actions.Callback;
import chain.ChainRunner;
import chain.ChainSource;
import chain.ChainStep;
import core.BoundFunction;
import core.Config;
import events.BatchEvent;
import events.HostEvent;
import functions.Consumer;
import functions.Function;
import functions.Predicate;
import fusion.ProducerSource;
import fusion.ValueSupplier;
import internal.Preconditions;
import lambdas.Wrapper;
import loading.Loader;
import mappers.IndexedFunction;
import model.Item;
import operators.CombineFlow;
import operators.CreateFlow;
import operators.ForEachTask;
import operators.MappedFlow;
import operators.PeekFlow;
import operators.ProducerAdapter;
import operators.ResultFlow;
import operators.Sentinel;
import operators.SupplierFlow;
import operators.TransformFlow;
import producers.ConcatProducer;
import producers.EmptyProducer;
import producers.MergeProducer;
import producers.OperatorProducer;
import producers.ScalarProducer;
import providers.TaskSource;
import sources.JustSource;
import stages.Accumulator;
import stages.CollectStage;
import stages.Stage;
import stream.Buffer;
import stream.Flow;
import stream.Producer;
import stream.Scheduler;
import suppliers.OverlaySupplier;
import tasks.DialogTask;
import time.Clock;
import util.Checks;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class OperatorDispatcher implements
        Consumer,
        Function,
        Predicate {

    /**
     * Only 0 is matched in accept and only 1 in apply; any other value, such as the 3 and 4 used
     * inside apply, takes the default branch of each. test ignores the mode.
     */
    public final int mode;
    /**
     * Shared source of host, overlay controller, config, clock, task source, executor and dispatch
     * scheduler for every branch.
     */
    public final AdCoordinator parent;

    public OperatorDispatcher(AdCoordinator parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public void accept(Object event) {
        BatchEvent batch = (BatchEvent) event;
        switch (mode) {
            case 0: {
                ContextHost host = parent.host;

                Set<String> set = new HashSet<>();
                // One string per item, taken from the left side when the kind matches 1 and from
                // the right side otherwise; duplicate values collapse in the set.
                for (Item w : batch.items()) {
                    set.add(Checks.matches(w.kind(), 1) ? w.left().value() : w.right().value());
                }

                set.toString();
                HeadlessLogger.logDebug();
                Flow hostFlow = host.flow();
                HostEvent empty = ContextHost.empty;
                // Checked before Flow.just so a missing empty event fails here with a clear
                // message rather than inside the flow.
                Preconditions.requireNonNull(empty, "item is null");
                // The host flow is merged with the single empty event, so the task below sees that
                // event as well as whatever the host emits.
                Flow merged = hostFlow.mergeWith(Flow.just(empty));
                Wrapper wrapper = new Wrapper(host, 15, set);
                new ForEachTask(merged, wrapper).start();
                return;
            }
            default: {
                AdOverlayController controller = parent.overlay;
                NumberDialog dialog = controller.dialog;

                // Mode 6 ties the dialog task to this batch; the chain then runs it, the
                // controller wrapper and LoadState(3) in that order.
                DialogTask task = new DialogTask(dialog, 6, batch);

                ChainStep chain = new ChainSource(2, task)
                        .then(new Wrapper(controller, 11, batch))
                        .then(new LoadState(3));
                LoadState onSuccess = new LoadState(4);
                // LoadState(4) is the success callback of the observed chain, and the empty action
                // fills the remaining slot.
                ChainStep observed = new ChainStep(chain, onSuccess, Preconditions.emptyAction);
                LoadState onError = new LoadState(5);
                // The chain only runs once the runner is started; errors go to LoadState(5).
                new ChainRunner(observed, onError).start();
                return;
            }
        }
    }

    @Override
    public Object apply(Object valueObj) {
        try {
            switch (this.mode) {
                case 1: {
                    String value = (String) valueObj;
                    AdCoordinator parent = this.parent;

                    AdOverlayController controller = parent.overlay;

                    // Overlay sequence: deferred overlay load followed by the dialog events.
                    OverlaySupplier overlaySupplier = new OverlaySupplier(5, controller);
                    // The overlay load sits inside a SupplierFlow, so the supplier is not asked
                    // for its value while the flow is being built.
                    Flow adOverlayLoad = new SupplierFlow(overlaySupplier);
                    SupplierFlow dialogEvents = controller.dialog.events(BatchEvent.initial());
                    FilterSettings firstFilter = new FilterSettings(controller, 0);
                    Callback emptyCallback = Preconditions.emptyCallback;
                    // Overlay load and dialog events are merged; the first filter peeks at the
                    // dialog events before they join.
                    Flow withDialog = adOverlayLoad.mergeWith(new PeekFlow(dialogEvents, firstFilter, emptyCallback));
                    FilterSettings secondFilter = new FilterSettings(controller, 1);
                    // Filters 1 and 2 then transform and peek the merged flow, and LoadState 8 and
                    // 9 are attached as the two peek callbacks below, each in a different slot.
                    TransformFlow transformed = new TransformFlow(withDialog, secondFilter, 0);
                    FilterSettings thirdFilter = new FilterSettings(controller, 2);
                    PeekFlow peeked = new PeekFlow(transformed, emptyCallback, thirdFilter);
                    LoadState state8 = new LoadState(8);
                    PeekFlow peekedAgain = new PeekFlow(peeked, state8, emptyCallback);
                    LoadState state9 = new LoadState(9);
                    PeekFlow peekedLast = new PeekFlow(peekedAgain, emptyCallback, state9);
                    BoundFunction sentinelFunction = new BoundFunction(4, Sentinel.INSTANCE);
                    Flow overlayFlow = new MappedFlow(peekedLast, sentinelFunction, 2);

                    // Mode 3 matches no case, so this instance uses the default branch of
                    // whichever method is called on it.
                    OperatorDispatcher dispatcher = new OperatorDispatcher(parent, 3);
                    OperatorDispatcher loaderDispatcher = new OperatorDispatcher(parent, 4);

                    LoadException loadException = new LoadException(parent, value, 1);
                    LoadState state10 = new LoadState(10);
                    // The Loader holds the trigger value, the mode 4 dispatcher, a LoadException
                    // and LoadState(10), and is later mapped over the flow in both branches.
                    Loader baseChain = new Loader(parent, value, loaderDispatcher, loadException, state10);

                    Flow hostFlow = parent.host.flow();
                    LoadState state11 = new LoadState(11);
                    Flow resource1 = new PeekFlow(hostFlow, emptyCallback, state11);
                    HostEvent created = HostEvent.create();
                    Preconditions.requireNonNull(created, "item is null");
                    // The host flow, peeked by LoadState(11), is merged with one created
                    // HostEvent; the mapping below uses a second, separately created HostEvent.
                    Flow withCreated = resource1.mergeWith(Flow.just(created));
                    Flow createdFlow = Flow.just(HostEvent.create());
                    BoundFunction createdFunction = new BoundFunction(4, createdFlow);
                    MappedFlow resource = new MappedFlow(withCreated, createdFunction, 2);

                    // Both tasks are combined and delivered on the dispatch scheduler.
                    TaskSource taskSource = (TaskSource) parent.taskSource;
                    Task task = taskSource.primaryTask();
                    Executor executor = parent.executor;
                    // Each Task is wrapped with the same executor, so both complete through it
                    // before they are combined.
                    Wrapper primaryWrapper = new Wrapper(task, 17, executor);
                    CreateFlow primaryFlow = new CreateFlow(0, primaryWrapper);
                    Task task1 = taskSource.secondaryTask();
                    Wrapper secondaryWrapper = new Wrapper(task1, 17, executor);
                    CreateFlow secondaryFlow = new CreateFlow(0, secondaryWrapper);
                    new IndexedFunction(27);
                    androidx.lifecycle.RVTaMfOS40YNR_2 combiner = new androidx.lifecycle.RVTaMfOS40YNR_2();
                    Flow[] sources = {primaryFlow, secondaryFlow};
                    CombineFlow combined = new CombineFlow(sources, 1, combiner);
                    Scheduler scheduler = parent.dispatch.scheduler;
                    // Checked before the TransformFlow is built so a missing scheduler fails now
                    // and not when the flow runs.
                    Preconditions.requireNonNull(scheduler, "scheduler is null");
                    TransformFlow scheduled = new TransformFlow(combined, scheduler, 1);
                    Wrapper tasksWrapper = new Wrapper(parent, 16, scheduled);

                    // Decide to skip or begin the ad sequence.
                    Config config = parent.config;
                    ResultFlow result;
                    // With useForeground set, only the value "ON_FOREGROUND" takes the first
                    // branch and any other string, for example "ON_BACKGROUND", takes the second;
                    // with useForeground unset the value is ignored and alwaysOn alone decides.
                    if (config.useForeground ? value.equals("ON_FOREGROUND") : config.alwaysOn) {
                        HeadlessLogger.logInfo();
                        MappedFlow withTasks = new MappedFlow(resource, tasksWrapper, 0);
                        MappedFlow loaded = new MappedFlow(withTasks, baseChain, 0);
                        // This branch skips the overlay flow: host resource, then tasks, then the
                        // Loader.
                        result = new ResultFlow(0, loaded);
                    } else {
                        HeadlessLogger.logDebug();
                        MappedFlow withTasks = new MappedFlow(resource, tasksWrapper, 0);
                        // Here the overlay sequence is merged ahead of the task flow, and the mode
                        // 3 dispatcher peeks at each task result before the Loader is mapped over
                        // it.
                        Flow sequenced = overlayFlow.mergeWith(new PeekFlow(withTasks, dispatcher, emptyCallback));
                        MappedFlow loaded = new MappedFlow(sequenced, baseChain, 0);
                        result = new ResultFlow(0, loaded);
                    }
                    return result;
                }
                default: {
                    Item item = (Item) valueObj;
                    AdCoordinator parent = this.parent;
                    Flow result;
                    // A ready item is returned unchanged as a one-element flow and none of the
                    // pipeline below is built.
                    if (item.isReady()) {
                        result = Flow.just(item);
                    } else {
                        ContextHost host = parent.host;
                        String s;
                        // The same left or right choice as in accept: kind 1 uses the left value,
                        // every other kind the right one.
                        if (Checks.matches(item.kind(), 1)) {
                            s = item.left().value();
                        } else {
                            s = item.right().value();
                        }
                        Flow hostFlow = host.flow();
                        IndexedFunction firstMapper = new IndexedFunction(23);
                        MappedFlow mapped = new MappedFlow(hostFlow, firstMapper, 1);
                        IndexedFunction secondMapper = new IndexedFunction(24);
                        Producer producer;
                        // The cast to Object lets the instanceof check compile whatever the static
                        // relation between MappedFlow and ProducerSource; when it matches, the
                        // flow gives its own producer instead of an adapter.
                        if ((Object) mapped instanceof ProducerSource) {
                            producer = ((ProducerSource) (Object) mapped).toProducer();
                        } else {
                            producer = new ProducerAdapter(0, mapped);
                        }
                        int bufferSize = Buffer.defaultSize;
                        Preconditions.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
                        Preconditions.verifyPositive(bufferSize, "bufferSize");
                        Producer merged;
                        // A ValueSupplier producer is read once with call(): null gives the empty
                        // producer, anything else a scalar mapped by the second mapper, avoiding a
                        // full merge for a single value.
                        if (producer instanceof ValueSupplier) {
                            Object single = ((ValueSupplier) producer).call();
                            merged = single == null
                                    ? EmptyProducer.INSTANCE
                                    : new ScalarProducer(single, secondMapper);
                        } else {
                            merged = new MergeProducer(producer, secondMapper, bufferSize);
                        }
                        IndexedFunction thirdMapper = new IndexedFunction(25);
                        OperatorProducer operated = new OperatorProducer(merged, thirdMapper, 3);
                        // The item's string must not be null, since it is placed after the
                        // operated producer as a single value.
                        Preconditions.requireNonNull(s, "element is null");
                        JustSource justSource = new JustSource(s);
                        ConcatProducer concatenated = new ConcatProducer(operated, justSource);
                        LoadState state6 = new LoadState(6);
                        // The combined values are collected with LoadState(6), then reduced by the
                        // Accumulator and mapped with the item.
                        CollectStage collected = new CollectStage(concatenated, state6);
                        Accumulator accumulator = new Accumulator();
                        BoundFunction accumulatorFunction = new BoundFunction(4, accumulator);
                        Stage accumulated = new Stage(collected, accumulatorFunction, 1);
                        ItemFunction itemFunction = new ItemFunction(item);
                        Stage itemStage = new Stage(accumulated, itemFunction, 0);
                        LoadState state7 = new LoadState(7);
                        CombineFlow combined = new CombineFlow(itemStage, 0, state7);
                        ItemFunction resultFunction = new ItemFunction(item);
                        // The result is mapped with a fresh ItemFunction for the same item, after
                        // LoadState(7) has been attached to the combine step.
                        result = new MappedFlow(combined, resultFunction, 1);
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves apply unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean test(Object valueObj) {
        Item item = (Item) valueObj;
        AdCoordinator parent = this.parent;

        // An always-on config passes every item, without reading the clock or the item's kind.
        if (parent.config.alwaysOn) {
            return true;
        }

        Clock clock = parent.clock;

        long start;
        long end;

        // Kind 1 reads the left window and kind 2 the right one; any other kind fails the test.
        if (Checks.matches(item.kind(), 1)) {
            start = item.left()
                    .start();
            end = item.left()
                    .end();
        } else if (Checks.matches(item.kind(), 2)) {
            start = item.right()
                    .start();
            end = item.right()
                    .end();
        } else {
            return false;
        }

        // The item is active only strictly inside its time window.
        long now = clock.currentTimeMillis();
        // Both bounds are exclusive: with start 1000 and end 2000, now 1000 and now 2000 give
        // false and now 1500 gives true.
        return now > start &&
                now < end;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // through without a throws clause; the return type lets callers write throw rethrow(...)
        // so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
