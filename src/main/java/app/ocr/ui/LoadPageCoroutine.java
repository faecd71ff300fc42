/*
 * Runs one of three flow collections for an OcrPage, chosen by caseId: case 0 collects the view
 * model's pageFlow, case 1 its selectedFlow, and any other value its loadingFlow. Each collection
 * feeds an OcrPageUpdater given the same case number. invoke builds a fresh copy through create
 * and starts it with invokeSuspend. label records whether collection has begun, so a resumption
 * lands in the finishing branch instead of collecting again.
 */
package app.ocr.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.gms.internal.ads.pb;
import com.dramevio.rich.filemanager.ocr.OcrPage;

import core.ResultUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.support.StringDecoder;

import functions.TwoArgFunction;

import flow.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class LoadPageCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Resume state: 0 before the first run, 1 once collect has been started; any other value is
     * rejected in invokeSuspend.
     */
    public int label;
    // One class serves three collectors: 0 = page, 1 = selection, otherwise loading.
    public final int caseId;
    public final OcrPage $page;

    public LoadPageCoroutine(OcrPage ocrPage, Continuation continuation2, int caseId) {
        // Arity 2 matches invoke's two arguments, a scope and a continuation.
        super(2, continuation2);
        this.caseId = caseId;
        this.$page = ocrPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a new instance carrying the same page and case, so its label begins at 0
        // and never shares state with another launch.
        switch (this.caseId) {
            case 0:
                return new LoadPageCoroutine(this.$page, continuation2, 0);
            case 1:
                return new LoadPageCoroutine(this.$page, continuation2, 1);
            default:
                return new LoadPageCoroutine(this.$page, continuation2, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value returned by invokeSuspend is dropped; the caller always receives
        // COROUTINE_SUSPENDED. For example, with caseId 1, create yields a case-1 copy, whose
        // invokeSuspend starts collecting selectedFlow.
        switch (this.caseId) {
            case 0:
                ((LoadPageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                ((LoadPageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                ((LoadPageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.caseId;
        OcrPage ocrPage = this.$page;
        switch (i) {
            case 0:
                int currentLabel = this.label;
                // A resumption with label 1 means the collect call came back; the incoming object
                // is passed to pb.YSztUOuwC9CXKM7TZFni4wjvD and the result is thrown, so this
                // branch never returns normally.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    throw pb.YSztUOuwC9CXKM7TZFni4wjvD(obj);
                }
                // Only the first entry, at label 0, reaches here; the incoming result is checked
                // before any collection starts.
                ResultUtils.throwOnFailure(obj);
                int sheetState = OcrPage.initialSheetState;
                LiveData liveData = ocrPage.getViewModel().pageFlow;
                OcrPageUpdater ocrPageUpdater = new OcrPageUpdater(ocrPage, 0);
                // label must be set before collect, since collect may resume this coroutine and
                // the resumption has to take the label-1 branch.
                this.label = 1;
                liveData.flow.collect(ocrPageUpdater, this);
                // Returned regardless of what collect returned, so this path always reports
                // suspension.
                return coroutineSingletons;
            case 1:
                int currentLabel2 = this.label;
                if (currentLabel2 != 0) {
                    if (currentLabel2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    throw pb.YSztUOuwC9CXKM7TZFni4wjvD(obj);
                }
                ResultUtils.throwOnFailure(obj);
                int sheetState2 = OcrPage.initialSheetState;
                LiveData liveData2 = ocrPage.getViewModel().selectedFlow;
                OcrPageUpdater ocrPageUpdater2 = new OcrPageUpdater(ocrPage, 1);
                this.label = 1;
                liveData2.flow.collect(ocrPageUpdater2, this);
                return coroutineSingletons;
            default:
                int currentLabel3 = this.label;
                if (currentLabel3 != 0) {
                    if (currentLabel3 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    throw pb.YSztUOuwC9CXKM7TZFni4wjvD(obj);
                }
                ResultUtils.throwOnFailure(obj);
                int sheetState3 = OcrPage.initialSheetState;
                LiveData liveData3 = ocrPage.getViewModel().loadingFlow;
                OcrPageUpdater ocrPageUpdater3 = new OcrPageUpdater(ocrPage, 2);
                this.label = 1;
                liveData3.flow.collect(ocrPageUpdater3, this);
                return coroutineSingletons;
        }
    }
}
