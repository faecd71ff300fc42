/*
 * Runs one of four suspend bodies chosen by the int given at construction; each one waits for the
 * optional Job to finish and then completes with Unit. Every body follows the same state-machine
 * pattern: it gets or creates its own continuation type, reads that continuation's label to know
 * whether this is a first entry or a resume, and calls join on the Job with the continuation. When
 * join suspends, the matching continuation's invokeSuspend later stores the outcome, sets the sign
 * bit of the label and calls invokeSuspend here again, which picks up at label 1.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

import app.clean.coroutine.CleanContinuation;
import app.clean.duplicate.DuplicateLoadingContinuation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import core.ResultUtils;
import core.UnitValue;
import app.support.StringDecoder;

/**
 * Four suspend bodies selected by {@link #value}; each one awaits the
 * delegate, if there is one, with its own continuation type.
 */
public final class SuspendDelegate extends Lambda implements Function1 {
    /**
     * Selects the body: 0 uses CollectContinuation, 1 uses ControllerContinuation, 2 uses
     * DuplicateLoadingContinuation, and any other value uses CleanContinuation.
     */
    public final int value;
    /**
     * May be null, in which case each body finishes on first entry without suspending.
     */
    public final Job delegate;

    public SuspendDelegate(Job action, int value) {
        // The arity of 1 matches invoke, whose single argument is the caller's continuation.
        super(1);
        this.value = value;
        this.delegate = action;
    }

    @Override
    public final Object invoke(Object continuationQuantum) {
        // The argument is either the caller's continuation on a fresh call or this object's own
        // continuation when it re-enters after a resume.
        return invokeSuspend(continuationQuantum);
    }

    public final Object invokeSuspend(Object continuationQuantum) {
        switch(this.value) {
            case 0:
                CollectContinuation functionClass;

                // A continuation of the right type is reused only when its label carries the sign
                // bit set by its invokeSuspend, meaning this is a resume; otherwise it is the
                // caller's own frame and gets wrapped as the completion of a new one.
                if (continuationQuantum instanceof CollectContinuation) {
                    functionClass = (CollectContinuation) continuationQuantum;

                    if ((functionClass.label & Integer.MIN_VALUE) != 0) {
                        // Clears the resume flag. For example, label 1 flagged on resume is 1 |
                        // MIN_VALUE = -2147483647, and subtracting MIN_VALUE gives back 1.
                        functionClass.label -= Integer.MIN_VALUE;
                    } else {
                        functionClass = new CollectContinuation(this, (Continuation) continuationQuantum);
                    }
                } else {
                    functionClass = new CollectContinuation(this, (Continuation) continuationQuantum);
                }

                // On a resume this holds the outcome of join, which may be a failure wrapper.
                Object collectResult = functionClass.result;
                int collectLabel = functionClass.label;

                switch(collectLabel) {
                    case 0:
                        // On first entry the result is checked as a plain step of the
                        // state-machine pattern before any work starts.
                        ResultUtils.throwOnFailure(collectResult);

                        Job delegate = this.delegate;

                        if (delegate != null) {
                            // The label is set before join so that a resume from a suspended join
                            // lands in case 1 rather than starting over.
                            functionClass.label = 1;

                            Object collectOutcome = delegate.join(functionClass);

                            // Passing the suspended marker up lets the caller's frame unwind; the
                            // body continues only when the continuation is resumed.
                            if (collectOutcome == markers.CoroutineMarkers.COROUTINE_SUSPENDED) {
                                return markers.CoroutineMarkers.COROUTINE_SUSPENDED;
                            }
                        }

                        break;
                    case 1:
                        // Rethrows here if the Job's join completed with a failure; otherwise the
                        // wait is over and the body falls through to return Unit.
                        ResultUtils.throwOnFailure(collectResult);

                        break;
                    default:
                        // Any label other than 0 or 1 means the continuation was resumed in a
                        // state this machine never sets.
                        throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));

                }

                break;
        // Same two-state wait as case 0, driven by a ControllerContinuation instead.
        case 1:
            lanlaLor.ControllerContinuation controllerQuantum;

            if(continuationQuantum instanceof lanlaLor.ControllerContinuation) {
                controllerQuantum = (lanlaLor.ControllerContinuation) continuationQuantum;

                if((controllerQuantum.label & Integer.MIN_VALUE) != 0) {
                    controllerQuantum.label -= Integer.MIN_VALUE;
                } else {
                    controllerQuantum = new lanlaLor.ControllerContinuation(this, (Continuation) continuationQuantum);
                }
            } else {
                controllerQuantum = new lanlaLor.ControllerContinuation(this, (Continuation) continuationQuantum);
            }

            Object controllerResult = controllerQuantum.result;
            int controllerLabel = controllerQuantum.label;

            switch(controllerLabel) {
                case 0:
                    ResultUtils.throwOnFailure(controllerResult);

                    Job delegate = this.delegate;

                    if(delegate != null) {
                        controllerQuantum.label = 1;

                        Object controllerOutcome = delegate.join(controllerQuantum);
                        if(controllerOutcome == markers.CoroutineMarkers.COROUTINE_SUSPENDED)
                        {
                            return markers.CoroutineMarkers.COROUTINE_SUSPENDED;
                        }
                    }

                    break;
                case 1:
                    ResultUtils.throwOnFailure(controllerResult);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            break;
        // Same two-state wait, driven by a DuplicateLoadingContinuation.
        case 2:
            DuplicateLoadingContinuation functionClassQuantum;

            if(continuationQuantum instanceof DuplicateLoadingContinuation) {
                functionClassQuantum = (DuplicateLoadingContinuation) continuationQuantum;

                if((functionClassQuantum.label & Integer.MIN_VALUE) != 0) {
                    functionClassQuantum.label -= Integer.MIN_VALUE;
                } else {
                    functionClassQuantum = new DuplicateLoadingContinuation(this, (Continuation) continuationQuantum);
                }
            } else {
                functionClassQuantum = new DuplicateLoadingContinuation(this, (Continuation) continuationQuantum);
            }

            Object duplicateResult = functionClassQuantum.result;
            int duplicateLabel = functionClassQuantum.label;

            switch(duplicateLabel) {
                case 0:
                    ResultUtils.throwOnFailure(duplicateResult);

                    Job delegate = this.delegate;

                    if(delegate != null) {
                        functionClassQuantum.label = 1;

                        Object duplicateOutcome = delegate.join(functionClassQuantum);
                        if(duplicateOutcome == markers.CoroutineMarkers.COROUTINE_SUSPENDED)
                        {
                            return markers.CoroutineMarkers.COROUTINE_SUSPENDED;
                        }
                    }

                    break;
                case 1:
                    ResultUtils.throwOnFailure(duplicateResult);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            break;
        default:
            // Every value other than 0, 1 and 2 lands here, so negative values and values above 2
            // all run this body.
            CleanContinuation cleanFunctionClass;

            if(continuationQuantum instanceof CleanContinuation) {
                cleanFunctionClass = (CleanContinuation) continuationQuantum;

                if((cleanFunctionClass.label & Integer.MIN_VALUE) != 0) {
                    cleanFunctionClass.label -= Integer.MIN_VALUE;
                } else {
                    cleanFunctionClass = new CleanContinuation(this, (Continuation) continuationQuantum);
                }
            } else {
                cleanFunctionClass = new CleanContinuation(this, (Continuation) continuationQuantum);
            }

            Object cleanResult = cleanFunctionClass.result;
            int cleanLabel = cleanFunctionClass.label;

            switch(cleanLabel) {
                case 0:
                    ResultUtils.throwOnFailure(cleanResult);

                    Job delegate = this.delegate;

                    if(delegate != null) {
                        cleanFunctionClass.label = 1;

                        Object cleanOutcome = delegate.join(cleanFunctionClass);
                        if(cleanOutcome == markers.CoroutineMarkers.COROUTINE_SUSPENDED)
                        {
                            return markers.CoroutineMarkers.COROUTINE_SUSPENDED;
                        }
                    }

                    break;
                case 1:
                    ResultUtils.throwOnFailure(cleanResult);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        // Reached when there is no Job, when join returned without suspending, or after a
        // successful resume at label 1.
        return UnitValue.INSTANCE;
    }
}
