/*
 * Runs one of four coroutine bodies, chosen by caseIndex, and each body subscribes a PlayerUpdater
 * for a MusicPlayerPage to one stream on the page's view model. A caller invokes it with a
 * CoroutineScope and a Continuation. invoke then builds a fresh instance through create, with the
 * same page and index, and starts that instance's invokeSuspend. Each body stores label 1 and then
 * starts collecting, so suspendLabel is the only state that changes. A later resume is turned into
 * an exception instead of continuing.
 */
package app.continuation;

import app.support.StringDecoder;

import com.google.android.gms.internal.ads.ResumeErrors;


import com.dramevio.rich.filemanager.open.music.MusicPlayerPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.FlowWrapper;
import flow.KeyMarker;

public final class PlayerProgressLambda extends SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before collection starts, 1 once collect has been
     * called. invokeSuspend rejects any other value.
     */
    public int suspendLabel;
    /**
     * Selects both the stream and the PlayerUpdater variant: 0 is the action flow, 1 the
     * key-marker flow and 2 the wrapped flow. Any other value selects the secondary action flow.
     */
    public final int caseIndex;
    public final MusicPlayerPage page;

    public PlayerProgressLambda(MusicPlayerPage page, Continuation completion, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.page = page;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the page and the index. Any index outside 0 to 2, for example 7 or -1,
        // becomes 3, which invokeSuspend handles in its default branch.
        switch (caseIndex) {
            case 0:
                return new PlayerProgressLambda(page, continuation, 0);
            case 1:
                return new PlayerProgressLambda(page, continuation, 1);
            case 2:

                return new PlayerProgressLambda(page, continuation, 2);
            default:
                return new PlayerProgressLambda(page, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = caseIndex;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing: a fresh copy bound to the given continuation runs its
        // body. The suspended marker is returned whatever that body returned.
        switch (i) {
            case 0:
                ((PlayerProgressLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                ((PlayerProgressLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                ((PlayerProgressLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;

            default:
                ((PlayerProgressLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = caseIndex;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MusicPlayerPage musicPage = page;
        switch (i) {
            case 0:
                int i2 = suspendLabel;
                // A first run has label 0. Label 1 means the collection came back, and that
                // outcome is handed to ResumeErrors.unexpectedResume and thrown; any other label
                // raises IllegalStateException.
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw ResumeErrors.unexpectedResume(obj);
                }
                ResultKt.throwOnFailure(obj);
                int i3 = MusicPlayerPage.classInitTrigger;
                MutableStateFlow actionFlow = musicPage.getViewModel().actionFlow;
                app.continuation.PlayerUpdater updater0 = new app.continuation.PlayerUpdater(musicPage, 0);
                // The label is set before collect so that any resume of this continuation lands in
                // the label-1 branch.
                suspendLabel = 1;
                actionFlow.collect(updater0, this);
                return suspended;
            case 1:
                int i4 = suspendLabel;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw ResumeErrors.unexpectedResume(obj);
                }
                ResultKt.throwOnFailure(obj);
                int i5 = MusicPlayerPage.classInitTrigger;
                // Same pattern as case 0, except that the key-marker stream is collected through
                // the static KeyMarker.collect instead of an instance call.
                KeyMarker indexer = musicPage.getViewModel().keyMarkerFlow;
                PlayerUpdater updater1 = new PlayerUpdater(musicPage, 1);
                suspendLabel = 1;
                indexer.getClass();
                KeyMarker.collect(indexer, updater1, this);
                return suspended;
            case 2:
                int i6 = suspendLabel;
                if (i6 != 0) {
                    if (i6 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw ResumeErrors.unexpectedResume(obj);
                }
                ResultKt.throwOnFailure(obj);
                int i7 = MusicPlayerPage.classInitTrigger;
                FlowWrapper wrapper = musicPage.getViewModel().wrappedFlow;
                app.continuation.PlayerUpdater updater2 = new app.continuation.PlayerUpdater(musicPage, 2);
                suspendLabel = 1;
                // Collects the flow held in the wrapper's source field, not the wrapper itself.
                wrapper.source.collect(updater2, this);
                return suspended;
            // Reached for index 3 and for any other index outside 0 to 2, which create would
            // already have turned into 3.
            default:
                int i8 = suspendLabel;
                if (i8 != 0) {
                    if (i8 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw ResumeErrors.unexpectedResume(obj);
                }
                ResultKt.throwOnFailure(obj);
                int i9 = MusicPlayerPage.classInitTrigger;
                MutableStateFlow secondaryFlow = musicPage.getViewModel().secondaryActionFlow;
                PlayerUpdater updater3 = new PlayerUpdater(musicPage, 3);
                suspendLabel = 1;
                secondaryFlow.collect(updater3, this);
                return suspended;
        }
    }
}
