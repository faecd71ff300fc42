/*
 * A coroutine body that subscribes a VideoPlayerPage to one stream of its view model and passes
 * each emission to a PlayerUiUpdater carrying the same case number. caseId picks the stream: 0
 * collects flow, 1 collects secondData, 2 collects thirdData, 3 collects actions, and any other
 * value collects firstData, except 4, which combines firstData and secondData on the IO scheduler.
 * create makes a fresh instance for a new continuation, and invoke runs that instance's
 * invokeSuspend once with UnitValue. label drives the resume state machine shared by all branches.
 */
package app.video.playback;

import lambdas.SuspendLambda;

import com.google.android.gms.internal.ads.pb;
import com.dramevio.rich.filemanager.open.video.VideoPlayerPage;

import intrinsics.CoroutineSingletons;

import flowinternal.ScopeBuilder;
import strings.StringDecoder;

import basics.ResultUtils;
import basics.UnitValue;

import continuation.Continuation2;

import scope.CoroutineScope;

import functions.TwoArgFunction;

import flows.ActionFlow;
import flows.CombineTransform;
import flows.KeyMarker;
import flows.LiveData;
import flows.ModelComponent;
import flows.SchedulerHolder;

public final class VideoLoadCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Resume state: 0 before the first run, 1 once the collection has been started; any other
     * value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    /**
     * Any value other than 0 to 4 is handled by the default branches, so caseId 7 behaves like 5,
     * and create turns it into 5.
     */
    public final int caseId;
    public final VideoPlayerPage page;

    public VideoLoadCoroutine(VideoPlayerPage videoPlayerPage, Continuation2 continuation2, int caseId) {
        // The 2 is the arity handed to SuspendLambda, matching invoke's two arguments, a scope and
        // a continuation.
        super(2, continuation2);
        this.caseId = caseId;
        this.page = videoPlayerPage;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is not stored; the new instance keeps only the page and case, and
        // starts with label 0.
        switch (this.caseId) {
            case 0:
                return new VideoLoadCoroutine(this.page, continuation2, 0);
            case 1:
                return new VideoLoadCoroutine(this.page, continuation2, 1);
            case 2:
                return new VideoLoadCoroutine(this.page, continuation2, 2);
            case 3:
                return new VideoLoadCoroutine(this.page, continuation2, 3);
            case 4:
                return new VideoLoadCoroutine(this.page, continuation2, 4);
            default:
                return new VideoLoadCoroutine(this.page, continuation2, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Except for case 4 the collection never completes normally, so the caller always sees a suspension.
        switch (this.caseId) {
            case 0:
                ((VideoLoadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                ((VideoLoadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                ((VideoLoadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                ((VideoLoadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                // Passes through invokeSuspend's result, which is either the suspension marker or
                // UnitValue.INSTANCE when runScoped finished without suspending.
                return ((VideoLoadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                ((VideoLoadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        int state;
        // Returning this marker tells the caller the coroutine is paused rather than finished.
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseId) {
            case 0: {
                state = this.label;
                // Label 1 means this is a resume after the collect call suspended.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw pb.resumeFailure(obj);
                }
                // On a first run, a failure carried in obj is rethrown before any subscription
                // starts.
                ResultUtils.throwOnFailure(obj);
                VideoPlayerPage videoPlayerPage = this.page;
                int counter = VideoPlayerPage.sharedCounter;
                KeyMarker keyMarker = videoPlayerPage.getViewModel().flow;
                PlayerUiUpdater adapter = new PlayerUiUpdater(this.page, 0);
                // label is set before the suspending call so that a later resume goes to the state
                // 1 branch instead of starting a second collection.
                this.label = 1;
                // The collect call's return value is discarded; the branch reports suspension
                // either way.
                KeyMarker.collectFlow(keyMarker, adapter, this);
                return obj2;
            }
            case 1: {
                state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw pb.resumeFailure(obj);
                }
                ResultUtils.throwOnFailure(obj);
                VideoPlayerPage videoPlayerPage2 = this.page;
                int counter = VideoPlayerPage.sharedCounter;
                LiveData liveData = videoPlayerPage2.getViewModel().secondData;
                // The updater's second argument matches the case number, so each stream gets its
                // own handling variant.
                PlayerUiUpdater updater = new PlayerUiUpdater(this.page, 1);
                this.label = 1;
                liveData.flow.collect(updater, this);
                return obj2;
            }
            case 2: {
                state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw pb.resumeFailure(obj);
                }
                ResultUtils.throwOnFailure(obj);
                VideoPlayerPage videoPlayerPage3 = this.page;
                int counter = VideoPlayerPage.sharedCounter;
                LiveData liveData2 = videoPlayerPage3.getViewModel().thirdData;
                // Same pattern as case 1, but on thirdData with updater variant 2.
                PlayerUiUpdater updater = new PlayerUiUpdater(this.page, 2);
                this.label = 1;
                liveData2.flow.collect(updater, this);
                return obj2;
            }
            case 3: {
                state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw pb.resumeFailure(obj);
                }
                ResultUtils.throwOnFailure(obj);
                VideoPlayerPage videoPlayerPage4 = this.page;
                int counter = VideoPlayerPage.sharedCounter;
                ActionFlow actionFlow = videoPlayerPage4.getViewModel().actions;
                // Collects the actions stream directly rather than through a LiveData's flow
                // field.
                PlayerUiUpdater adapter2 = new PlayerUiUpdater(this.page, 3);
                this.label = 1;
                actionFlow.collect(adapter2, this);
                return obj2;
            }
            case 4: {
                state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Resumed after runScoped suspended: a failure is rethrown, otherwise control
                    // falls through to completion with UnitValue.
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    VideoPlayerPage videoPlayerPage5 = this.page;
                    int counter = VideoPlayerPage.sharedCounter;
                    // Order matters: firstData comes first and secondData second, and the combine
                    // step receives them in this order.
                    ModelComponent[] modelComponentArr = {videoPlayerPage5.getViewModel().firstData, this.page.getViewModel().secondData};
                    FullscreenToggle toggle = new FullscreenToggle(3, null);
                    PlayerUiUpdater adapter3 = new PlayerUiUpdater(this.page, 4);
                    this.label = 1;
                    // The toggle is wrapped in a CombineTransform, which runScoped applies to the
                    // combined values before they reach adapter3.
                    CombineTransform transform = new CombineTransform(toggle, null);
                    // runScoped receives this coroutine as its continuation, so if it suspends,
                    // the resume re-enters invokeSuspend with label 1.
                    result = ScopeBuilder.runScoped(this, SchedulerHolder.IO, transform, adapter3, modelComponentArr);
                    // Only a real suspension returns the marker; an immediate result skips to the
                    // UnitValue return below.
                    if (result == obj2) {
                        return obj2;
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Catches caseId 5 and every value not matched above, subscribing to firstData with
            // updater variant 5.
            default: {
                state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw pb.resumeFailure(obj);
                }
                ResultUtils.throwOnFailure(obj);
                VideoPlayerPage videoPlayerPage6 = this.page;
                int counter = VideoPlayerPage.sharedCounter;
                LiveData liveData3 = videoPlayerPage6.getViewModel().firstData;
                PlayerUiUpdater updater = new PlayerUiUpdater(this.page, 5);
                this.label = 1;
                liveData3.flow.collect(updater, this);
                return obj2;
            }
        }
    }
}
