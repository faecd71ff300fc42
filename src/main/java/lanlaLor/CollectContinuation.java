/*
 * Builds a one-argument suspendable function that takes the caller's continuation, computes an
 * EventData from the given items through CacheSizeCalculator on DispatcherProvider.io, then stores
 * that EventData's pages with Repository.EMPTY.insertAll and finishes with UnitValue.INSTANCE.
 * Both invoke and invokeSuspend hand the continuation to execute, which runs a resumable state
 * machine kept in a per-call frame object. Each suspending call may return COROUTINE_SUSPENDED,
 * which execute passes straight up; the frame is resumed later with its outcome in frame.result.
 * The two constructors differ only in argument order, which picks variant label 0 or 1.
 */
package lanlaLor;

import kotlinx.coroutines.CoroutineDispatcher;
import core.ResultUtils;
import core.UnitValue;
import core.EventData;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.database.Repository;

import app.clean.duplicate.DuplicatePageContinuation;

import error.CoroutineLauncher;
import error.DispatcherProvider;

import match.CacheSizeCalculator;
import app.files.FileOps;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import match.FileMatcher;


import app.support.StringDecoder;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectContinuation extends Lambda implements Function1 {

    // Selects the variant: 0 and 1 differ only in the matcher mode.
    public final int label;
    /**
     * Passed unchanged to every CacheSizeCalculator built here, in both variants.
     */
    public final List items;
    /**
     * Passed as the third CacheSizeCalculator argument in both variants.
     */
    public final boolean replayEnabled;

    /**
     * Flag-first constructor, which selects variant 0; the constructor at the end takes the same
     * values in reverse order and selects variant 1.
     */
    public CollectContinuation(boolean replayEnabled, List items) {
        super(1);
        label = 0;
        this.replayEnabled = replayEnabled;
        this.items = items;
    }

    @Override
    public final Object invoke(Object completion) {
        // The argument is cast without a check, so anything other than a Continuation fails here
        // with ClassCastException.
        return execute((Continuation) completion);
    }

    public final Object execute(Continuation completion) {
        // Any label other than 0 runs the default branch, which uses DuplicatePageContinuation
        // frames and matcher mode 5; the constructors only ever set 0 or 1.
        switch (this.label) {
            case 0:
                {
                    ServiceCallContinuation frame;
                    resume: {
                        // Reuse the caller's frame when it is being resumed.
                        if (completion instanceof ServiceCallContinuation) {
                            frame = (ServiceCallContinuation) completion;
                            int label = frame.label;
                            // A set high bit marks a frame handed back for resumption, and
                            // subtracting Integer.MIN_VALUE clears it: 0x80000001 becomes 1, so
                            // the run continues at state 1. A frame without the bit, or a
                            // continuation of another type, gets a new frame that starts at state
                            // 0.
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        frame = new ServiceCallContinuation(this, (Continuation) completion);
                    }
                    Object result = frame.result;
                    int label = frame.label;
                    Object marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // State 0 starts the work, state 1 holds the calculated EventData in result,
                    // and state 2 follows the insert; any other label ends in
                    // IllegalStateException.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            // The insert has already run, so a stored failure is rethrown;
                            // otherwise the run is complete.
                            ResultUtils.throwOnFailure(result);
                            Object unit = UnitValue.INSTANCE;
                            return unit;
                        }
                            // Rethrows a failed calculation before its result is cast to EventData
                            // below.
                            ResultUtils.throwOnFailure(result);
                    } else {
                            ResultUtils.throwOnFailure(result);
                        FileOps fileOps = FileOps.INSTANCE;
                        FileMatcher matcher = new FileMatcher(2, null, 4);
                        // The label is set before the call so that a suspended calculation resumes
                        // at state 1 instead of starting over.
                        frame.label = 1;
                        CoroutineDispatcher scheduler = DispatcherProvider.defaultDispatcher;
                        // Returns either the EventData itself or the suspension marker; on the
                        // marker, execute returns at once and is entered again when the result is
                        // ready.
                        result = CoroutineLauncher.withContext(DispatcherProvider.io,
                                new CacheSizeCalculator(items, matcher, replayEnabled, null), frame);
                        if (result == marker) {
                            return marker;
                        }
                    }
                    EventData eventData = (EventData) result;
                    Repository repository = Repository.EMPTY;
                    // Only the pages field of the EventData is stored.
                    List pages = (List) eventData.pages;
                    // The label is set before insertAll so that a suspended insert resumes at
                    // state 2, which returns Unit without inserting again.
                    frame.label = 2;
                    if (repository.insertAll(pages, frame) == marker) {
                        return marker;
                    }
                    // Reached only when insertAll completed without suspending.
                    marker = UnitValue.INSTANCE;
                    return marker;
                }
            default:
                {
                    DuplicatePageContinuation frame;
                    resume: {
                        // Reuse the caller's frame when it is being resumed.
                        if (completion instanceof DuplicatePageContinuation) {
                            frame = (DuplicatePageContinuation) completion;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        frame = new DuplicatePageContinuation(this, (Continuation) completion);
                    }
                    Object result = frame.result;
                    int label = frame.label;
                    Object marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            ResultUtils.throwOnFailure(result);
                            Object unit = UnitValue.INSTANCE;
                            return unit;
                        }
                            ResultUtils.throwOnFailure(result);
                    } else {
                            ResultUtils.throwOnFailure(result);
                        FileOps fileOps = FileOps.INSTANCE;
                        // Same steps as the case-0 branch, differing only in matcher mode 5 and
                        // the frame type.
                        FileMatcher matcher = new FileMatcher(2, null, 5);
                        frame.label = 1;
                        CoroutineDispatcher scheduler = DispatcherProvider.defaultDispatcher;
                        result = CoroutineLauncher.withContext(DispatcherProvider.io,
                                new CacheSizeCalculator(items, matcher, replayEnabled, null), frame);
                        if (result == marker) {
                            return marker;
                        }
                    }
                    EventData eventData = (EventData) result;
                    Repository repository = Repository.EMPTY;
                    List pages = (List) eventData.pages;
                    frame.label = 2;
                    if (repository.insertAll(pages, frame) == marker) {
                        return marker;
                    }
                    marker = UnitValue.INSTANCE;
                    return marker;
                }
        }
    }

    /** Resumes the run (the frames ServiceCallContinuation / DuplicatePageContinuation call back here). */
    public final Object invokeSuspend(Continuation completion) {
        return execute(completion);
    }

    /**
     * Variant 1 takes the same two values as the first constructor, in reverse order.
     */
    public CollectContinuation(List items, boolean replayEnabled) {
        super(1);
        label = 1;
        this.items = items;
        this.replayEnabled = replayEnabled;
    }
}
