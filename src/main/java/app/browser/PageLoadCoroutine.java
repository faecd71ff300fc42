/*
 * Runs one of two coroutine bodies that collect a view model flow of the host fragment into a
 * PluralLabelUpdater with the same variant. invoke builds a fresh instance through create, which
 * keeps the host, and starts it with invokeSuspend. label drives the state machine: 0 starts
 * collecting, 1 marks a resumption after collect, and any other value is an error.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.LiveData;
import kotlin.jvm.functions.Function2;
import app.support.StringDecoder;
import core.ResultUtils;
import core.UnitValue;
import kotlin.KotlinNothingValueException;

/**
 * Collects one of the view model's flows into the fragment: variant 0 the item count,
 * any other variant the item list.
 */
public final class PageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 and is set to 1 just before collect, so a later resumption takes the rethrow
     * path.
     */
    public int label;
    public final int variant;
    public final DocumentListFragment host;

    public PageLoadCoroutine(DocumentListFragment host, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 becomes 1, so variants 5 and 1 both collect items.
        switch (this.variant) {
            case 0:
                return new PageLoadCoroutine(this.host, continuation, 0);
            default:
                return new PageLoadCoroutine(this.host, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((PageLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                // The result of invokeSuspend on the new instance is dropped, and the caller
                // always receives COROUTINE_SUSPENDED.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                ((PageLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DocumentListFragment documentListFragment = this.host;
        switch (this.variant) {
            case 0:
                int i = this.label;
                if (i != 0) {
                    // Collecting never completes normally, so a resumption only rethrows.
                    if (i == 1) {
                        ResultUtils.throwOnFailure(obj);
                        throw new KotlinNothingValueException();
                    }
                    // Any label other than 0 or 1 reaches this branch.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // On first entry, obj holds the previous step's result, and a failure stored in it
                // is thrown before collecting starts.
                ResultUtils.throwOnFailure(obj);
                LiveData stateFlow = documentListFragment.getViewModel().itemCount;
                PluralLabelUpdater pluralLabelUpdater = new PluralLabelUpdater(documentListFragment, 0);
                // This must be set before collect runs, so that resuming this continuation
                // afterwards enters the label 1 branch.
                this.label = 1;
                stateFlow.flow.collect(pluralLabelUpdater, this);
                // collect's own return value is ignored, and the suspended marker is returned.
                return coroutineSingletons;
            default:
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 == 1) {
                        ResultUtils.throwOnFailure(obj);
                        throw new KotlinNothingValueException();
                    }
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultUtils.throwOnFailure(obj);
                // These are the same steps as variant 0, but on items, with an updater that passes
                // each list to the adapter.
                LiveData stateFlow2 = documentListFragment.getViewModel().items;
                PluralLabelUpdater pluralLabelUpdater2 = new PluralLabelUpdater(documentListFragment, 1);
                this.label = 1;
                stateFlow2.flow.collect(pluralLabelUpdater2, this);
                return coroutineSingletons;
        }
    }
}
