/*
 * Runs one of four long-lived collections for a page list fragment as a hand-built suspend lambda,
 * with caseIndex choosing which one. invoke builds a fresh instance through create and starts it.
 * invokeSuspend then reads a stream, either from the fragment's view model or from the
 * AppManagerViewModel behind uiStateDelegate. It collects that stream with a VisibilityCollector
 * built with the same index, so handler index N is always paired with collector index N. The label
 * field records whether collection has started, and collecting keeps the coroutine suspended for
 * as long as the stream runs.
 */
package app.pagelist;

import app.clean.ui.AppManagerViewModel;

import app.support.StringDecoder;

import com.google.android.gms.internal.ads.pb;

import core.ResultUtils;
import core.UnitValue;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;

import flow.LiveData;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
/**
 * A single instance runs its body at most once, because label moves from 0 to 1 and nothing here
 * sets it back.
 */
public final class ActionHandler extends SuspendLambda
        implements TwoArgFunction {

    // Selects which stream of the page is collected and which handler receives it.
    public final int caseIndex;

    /**
     * The fragment whose view model and binding the collectors use; create hands the same fragment
     * to every instance it makes.
     */
    public final PageListFragment viewModel;

    /**
     * The resume point is 0 before collection starts and 1 after collect has been called and the
     * coroutine has suspended; any other value falls to a default branch that throws.
     */
    public int label;

    public ActionHandler(final PageListFragment viewModel,
            final Continuation completion,
            int caseIndex) {
        // Arity 2 matches invoke, which takes a coroutine scope and a continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Copies caseIndex into the new instance so the new coroutine collects the same stream; the
     * value argument is ignored, and any index outside 0 to 2, negative ones included, becomes 3.
     */
    @Override
    public final Continuation create(
            final Object value,
            final Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                return new ActionHandler(this.viewModel, completion, 0);
            case 1:
                return new ActionHandler(this.viewModel, completion, 1);
            case 2:
                return new ActionHandler(this.viewModel, completion, 2);
            case 3:
            default:
                return new ActionHandler(this.viewModel, completion, 3);
        }
    }

    /**
     * Each call gets its own instance from create, so this object's label is never touched and one
     * handler can be launched many times; the four branches differ only in which case they sit
     * under, since create reads caseIndex itself.
     */
    @Override
    public final Object invoke(final Object scopeValue, final Object completionValue) {
        final int i = this.caseIndex;
        final CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        Continuation completion =
                (Continuation) completionValue;
        switch (i) {
            case 0: {
                CoroutineScope scope = coroutineScope;
                Continuation continuation = completion;
                ActionHandler handler = (ActionHandler) create(scope,
                        continuation);
                Unit unitValue = UnitValue.INSTANCE;
                // Starts the state machine with Unit as the initial result, so throwOnFailure lets
                // it through and the label 0 branch runs.
                handler.invokeSuspend(unitValue);
                CoroutineSingletons coroutineSingletons =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons;
            }
            case 1: {
                CoroutineScope scope = coroutineScope;
                Continuation continuation = completion;
                ActionHandler handler = (ActionHandler) create(scope,
                        continuation);
                Unit unitValue = UnitValue.INSTANCE;
                handler.invokeSuspend(unitValue);
                CoroutineSingletons coroutineSingletons =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons;
            }
            case 2: {
                CoroutineScope scope = coroutineScope;
                Continuation continuation = completion;
                ActionHandler handler = (ActionHandler) create(scope,
                        continuation);
                Unit unitValue = UnitValue.INSTANCE;
                handler.invokeSuspend(unitValue);
                CoroutineSingletons coroutineSingletons =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons;
            }
            case 3:
            default: {
                CoroutineScope scope = coroutineScope;
                Continuation continuation = completion;
                ActionHandler handler = (ActionHandler) create(scope,
                        continuation);
                Unit unitValue = UnitValue.INSTANCE;
                handler.invokeSuspend(unitValue);
                CoroutineSingletons coroutineSingletons =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons;
            }
        }
    }

    /**
     * At label 0, each branch checks the incoming result, sets label to 1 before calling collect,
     * and returns the suspension marker. Setting label first means a later resume lands in the
     * label 1 branch instead of starting a second collection.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        final int i = this.caseIndex;
        final CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        final PageListFragment viewModel = this.viewModel;
        switch (i) {
            case 0:
                switch (this.label) {
                    case 0:
                        // Rethrows when the coroutine was resumed with a failed result, so in that
                        // case no collector is attached.
                        ResultUtils.throwOnFailure(
                                result);
                        // A stream of numbers that collector 0 turns into the progress bar's
                        // visibility.
                        LiveData statusData =
                                viewModel.getViewModel().statusData;
                        VisibilityCollector statusData_ = new VisibilityCollector(
                                viewModel, 0);
                        this.label = 1;
                        statusData.flow.collect(statusData_,
                                this);
                        return coroutineSingletons;
                    case 1:
                        // Collection never completes, so resuming here is an error.
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(
                                result);
                    default:
                        // Reached only for label values other than 0 and 1, which no code here
                        // assigns.
                        throw new IllegalStateException(
                                StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                }
            case 1:
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(
                                result);
                        // A Boolean stream that collector 1 maps to the visibility of the status
                        // view's root.
                        LiveData visibilityData =
                                viewModel.getViewModel().visibilityData;
                        VisibilityCollector visibilityData_ = new VisibilityCollector(
                                viewModel, 1);
                        this.label = 1;
                        visibilityData.flow.collect(
                                visibilityData_, this);
                        return coroutineSingletons;
                    case 1:
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(
                                result);
                    default:
                        throw new IllegalStateException(
                                StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                }
            case 2:
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(
                                result);
                        // Unlike the other branches, this stream comes from the
                        // AppManagerViewModel held by uiStateDelegate, and collector 2 passes each
                        // String it emits to the fragment view model's setSearchQuery.
                        LiveData liveData = ((AppManagerViewModel) viewModel
                                .uiStateDelegate.getValue()).selectedPageFlow;
                        VisibilityCollector liveData_ = new VisibilityCollector(
                                viewModel, 2);
                        this.label = 1;
                        liveData.flow.collect(liveData_,
                                this);
                        return coroutineSingletons;
                    case 1:
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(
                                result);
                    default:
                        throw new IllegalStateException(
                                StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                }
            case 3:
            default:
                switch (this.label) {
                    case 0:
                        ResultUtils.throwOnFailure(
                                result);
                        // A list stream that collector 3 uses to update the loading flag and the
                        // adapter's contents.
                        LiveData pageData =
                                viewModel.getViewModel().pageData;
                        VisibilityCollector pageData_ = new VisibilityCollector(
                                viewModel, 3);
                        this.label = 1;
                        pageData.flow.collect(pageData_, this);
                        return coroutineSingletons;
                    case 1:
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(
                                result);
                    default:
                        throw new IllegalStateException(
                                StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                }
        }
    }
}
