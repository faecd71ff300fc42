package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

import app.clean.coroutine.CleanContinuation;
import app.clean.duplicate.DuplicateLoadingContinuation;
import error.Action;
import error.ActionImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import app.support.StringDecoder;

/**
 * Four suspend bodies selected by {@link #value}; each one awaits the
 * delegate, if there is one, with its own continuation type.
 */
public final class SuspendDelegate extends functions.LambdaBase {
    public final int value;
    public final Action delegate;

    public SuspendDelegate(ActionImpl action, int value) {
        super(1);
        this.value = value;
        this.delegate = action;
    }

    @Override
    public final Object execute(continuations.Resumable continuationQuantum) {
        switch(this.value) {
            case 0:
                CollectContinuation functionClass;

                if (continuationQuantum instanceof CollectContinuation) {
                    functionClass = (CollectContinuation) continuationQuantum;

                    if ((functionClass.label & Integer.MIN_VALUE) != 0) {
                        functionClass.label -= Integer.MIN_VALUE;
                    } else {
                        functionClass = new CollectContinuation(this, (coroutines.Continuation2) continuationQuantum);
                    }
                } else {
                    functionClass = new CollectContinuation(this, (coroutines.Continuation2) continuationQuantum);
                }

                Object collectResult = functionClass.result;
                int collectLabel = functionClass.label;

                switch(collectLabel) {
                    case 0:
                        ResultKt.throwOnFailure(collectResult);

                        Action delegate = this.delegate;

                        if (delegate != null) {
                            functionClass.label = 1;

                            Object collectOutcome = delegate.perform(functionClass);

                            if (collectOutcome == markers.CoroutineMarkers.COROUTINE_SUSPENDED) {
                                return markers.CoroutineMarkers.COROUTINE_SUSPENDED;
                            }
                        }

                        break;
                    case 1:
                        ResultKt.throwOnFailure(collectResult);

                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));

                }

                break;
        case 1:
            lanlaLor.ControllerContinuation controllerQuantum;

            if(continuationQuantum instanceof lanlaLor.ControllerContinuation) {
                controllerQuantum = (lanlaLor.ControllerContinuation) continuationQuantum;

                if((controllerQuantum.label & Integer.MIN_VALUE) != 0) {
                    controllerQuantum.label -= Integer.MIN_VALUE;
                } else {
                    controllerQuantum = new lanlaLor.ControllerContinuation(this, (coroutines.Continuation2) continuationQuantum);
                }
            } else {
                controllerQuantum = new lanlaLor.ControllerContinuation(this, (coroutines.Continuation2) continuationQuantum);
            }

            Object controllerResult = controllerQuantum.result;
            int controllerLabel = controllerQuantum.label;

            switch(controllerLabel) {
                case 0:
                    ResultKt.throwOnFailure(controllerResult);

                    Action delegate = this.delegate;

                    if(delegate != null) {
                        controllerQuantum.label = 1;

                        Object controllerOutcome = delegate.perform(controllerQuantum);
                        if(controllerOutcome == markers.CoroutineMarkers.COROUTINE_SUSPENDED)
                        {
                            return markers.CoroutineMarkers.COROUTINE_SUSPENDED;
                        }
                    }

                    break;
                case 1:
                    ResultKt.throwOnFailure(controllerResult);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            break;
        case 2:
            DuplicateLoadingContinuation functionClassQuantum;

            if(continuationQuantum instanceof DuplicateLoadingContinuation) {
                functionClassQuantum = (DuplicateLoadingContinuation) continuationQuantum;

                if((functionClassQuantum.label & Integer.MIN_VALUE) != 0) {
                    functionClassQuantum.label -= Integer.MIN_VALUE;
                } else {
                    functionClassQuantum = new DuplicateLoadingContinuation(this, (coroutines.Continuation2) continuationQuantum);
                }
            } else {
                functionClassQuantum = new DuplicateLoadingContinuation(this, (coroutines.Continuation2) continuationQuantum);
            }

            Object duplicateResult = functionClassQuantum.result;
            int duplicateLabel = functionClassQuantum.label;

            switch(duplicateLabel) {
                case 0:
                    ResultKt.throwOnFailure(duplicateResult);

                    Action delegate = this.delegate;

                    if(delegate != null) {
                        functionClassQuantum.label = 1;

                        Object duplicateOutcome = delegate.perform(functionClassQuantum);
                        if(duplicateOutcome == markers.CoroutineMarkers.COROUTINE_SUSPENDED)
                        {
                            return markers.CoroutineMarkers.COROUTINE_SUSPENDED;
                        }
                    }

                    break;
                case 1:
                    ResultKt.throwOnFailure(duplicateResult);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            break;
        default:
            CleanContinuation cleanFunctionClass;

            if(continuationQuantum instanceof CleanContinuation) {
                cleanFunctionClass = (CleanContinuation) continuationQuantum;

                if((cleanFunctionClass.label & Integer.MIN_VALUE) != 0) {
                    cleanFunctionClass.label -= Integer.MIN_VALUE;
                } else {
                    cleanFunctionClass = new CleanContinuation(this, (coroutines.Continuation2) continuationQuantum);
                }
            } else {
                cleanFunctionClass = new CleanContinuation(this, (coroutines.Continuation2) continuationQuantum);
            }

            Object cleanResult = cleanFunctionClass.result;
            int cleanLabel = cleanFunctionClass.label;

            switch(cleanLabel) {
                case 0:
                    ResultKt.throwOnFailure(cleanResult);

                    Action delegate = this.delegate;

                    if(delegate != null) {
                        cleanFunctionClass.label = 1;

                        Object cleanOutcome = delegate.perform(cleanFunctionClass);
                        if(cleanOutcome == markers.CoroutineMarkers.COROUTINE_SUSPENDED)
                        {
                            return markers.CoroutineMarkers.COROUTINE_SUSPENDED;
                        }
                    }

                    break;
                case 1:
                    ResultKt.throwOnFailure(cleanResult);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        return Unit.INSTANCE;
    }
}
