/*
 * A coroutine body that, once started, attaches a FileListUpdater to one of the host fragment's
 * flows and keeps collecting. Variant 0 collects the fragment's fileList flow into the file view.
 * Any other variant collects the file loader's live data flow into the action button state. create
 * and invoke build a fresh instance for the same host and variant, and invokeSuspend runs it as a
 * two-state machine keyed by label.
 */
package app.actions;

import com.google.android.gms.internal.ads.pb;

import kotlin.coroutines.Continuation;
import dispatch.DispatcherHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.support.StringDecoder;

public final class LoadFilesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 means collection has not started yet, and 1 means collect has been called.
     */
    public int label;
    public final int variant;
    public final FileDataFragment host;

    public LoadFilesLambda(FileDataFragment host, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new LoadFilesLambda(this.host, completion, 0);
            default:
                return new LoadFilesLambda(this.host, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // Builds a new instance for the given scope and continuation and starts it at once
                // with Unit. It reports suspension to the caller whatever invokeSuspend returned.
                LoadFilesLambda loadFilesLambda = (LoadFilesLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit1 = Unit.INSTANCE;
                loadFilesLambda.invokeSuspend(unit1);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                LoadFilesLambda loadFilesLambda2 = (LoadFilesLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                loadFilesLambda2.invokeSuspend(unit);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A label other than 0 or 1 is rejected with an IllegalStateException.
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // resuming after collect is not expected
                    throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                }
                // On the first start, a failed result is rethrown before any collection begins.
                ResultKt.throwOnFailure(result);
                MutableStateFlow actionFlow = this.host.fileList;
                FileListUpdater fileListUpdater = new FileListUpdater(this.host, 0);
                // The label is set before collect is called, so a later resume goes to the label 1
                // branch instead of subscribing a second time.
                this.label = 1;
                actionFlow.collect(fileListUpdater, this);
                // Suspension is reported whatever collect returned.
                return coroutine_SUSPENDED;
            default:
                CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // resuming after collect is not expected
                    throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                }
                ResultKt.throwOnFailure(result);
                DispatcherHolder taskFlow = FileDataFragment.cache;
                // Unlike variant 0, the source here is the file loader's liveData wrapper, which
                // is collected through its flow field.
                LiveData liveState = this.host.getFileLoader().liveData;
                FileListUpdater fileListUpdater2 = new FileListUpdater(this.host, 1);
                this.label = 1;
                liveState.flow.collect(fileListUpdater2, this);
                return coroutine_SUSPENDED2;
        }
    }
}
