/*
 * Turns Android's callback-based MeasurementManager calls into Kotlin suspend-style calls that
 * take a Continuation and return either COROUTINE_SUSPENDED or a result. The public instance
 * methods pass this to static helpers that hold the logic. The status, trigger and source helpers
 * wrap the caller's continuation in a cancellable one and register it with the manager through a
 * CallbackOutcomeReceiver on a direct executor. They then return that continuation's current
 * result. Source-request registration instead runs its work inside coroutineScope.
 */
package app.model;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.FileActionContinuation;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.clean.intent.MeasurementApi;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import receiver.CallbackOutcomeReceiver;

public abstract class MeasurementDataSource extends MeasurementApi {

    /**
     * The platform manager that every bridged call goes through; it is set once in the constructor
     * and never replaced.
     */
    public final MeasurementManager measurementManager;

    public MeasurementDataSource(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    /**
     * Runs a FileActionContinuation built from this source, the web request, a null and the number
     * 21 inside coroutineScope. If the scope suspends, the COROUTINE_SUSPENDED marker is passed
     * back so the caller suspends too. Otherwise the call ends with Unit, and whatever value the
     * scope produced is discarded.
     */
    public static Object registerSourceRequest(MeasurementDataSource measurementDataSource, AbstractWebBase abstractWebBase, Continuation continuation) {
        Object returnValue;
        int actionId = 21;
        FileActionContinuation action = new FileActionContinuation(measurementDataSource, abstractWebBase, null, actionId);
        Object result = CoroutineScopeKt.coroutineScope(action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            returnValue = result;
        } else {
            Unit unitValue = Unit.INSTANCE;
            returnValue = unitValue;
        }
        return returnValue;
    }

    public Object submitSourceRequest(AbstractWebBase abstractWebBase, Continuation continuation) {
        return registerSourceRequest(this, abstractWebBase, continuation);
    }

    @Override
    public Object fetchApiStatus(Continuation continuation) {
        return getApiStatus(this, continuation);
    }

    /**
     * Unlike the register helpers, this returns callback.getResult() unchanged, so the value the
     * status call completes with reaches the caller instead of being replaced by Unit.
     */
    public static Object getApiStatus(MeasurementDataSource measurementDataSource, Continuation continuation) {
        int mode = 1;
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), mode);
        // Cancellability is set up before the manager is handed the callback, so cancelling the
        // caller's job also reaches this continuation while it waits.
        callback.initCancellability();
        MeasurementManager manager = measurementDataSource.measurementManager;
        int executorKind = 1;
        // Runnable::run runs the outcome on whatever thread the manager delivers it on, with no
        // hop to another executor; the receiver wraps callback.
        manager.getMeasurementApiStatus(Runnable::run, new CallbackOutcomeReceiver(callback));
        // This yields the value at once if the manager already answered synchronously, and
        // otherwise COROUTINE_SUSPENDED, which tells the caller's state machine to wait.
        return callback.getResult();
    }

    public Object submitDeletion(AbstractMeasurementBase abstractMeasurementBase, Continuation continuation) {
        return deleteRegistrations(this, abstractMeasurementBase, continuation);
    }

    public static Object deleteRegistrations(MeasurementDataSource measurementDataSource, AbstractMeasurementBase abstractMeasurementBase, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        MeasurementManager manager = measurementDataSource.measurementManager;
        throw null;
    }

    @Override
    public Object submitTrigger(Uri uri, Continuation continuation) {
        return registerTrigger(this, uri, continuation);
    }

    /**
     * This is the same bridge as getApiStatus, except that a finished result is mapped to Unit,
     * because registration hands no value back to the caller.
     */
    public static Object registerTrigger(MeasurementDataSource measurementDataSource, Uri uri, Continuation continuation) {
        int mode = 1;
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), mode);
        callback.initCancellability();
        MeasurementManager manager = measurementDataSource.measurementManager;
        int executorKind = 1;
        manager.registerTrigger(uri, Runnable::run, new CallbackOutcomeReceiver(callback));
        Object result = callback.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object submitSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        return registerSource(this, uri, inputEvent, continuation);
    }

    /**
     * The InputEvent goes to the manager unchanged beside the uri; otherwise this follows
     * registerTrigger and maps a finished result to Unit.
     */
    public static Object registerSource(MeasurementDataSource measurementDataSource, Uri uri, InputEvent inputEvent, Continuation continuation) {
        int mode = 1;
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), mode);
        callback.initCancellability();
        MeasurementManager manager = measurementDataSource.measurementManager;
        int executorKind = 1;
        manager.registerSource(uri, inputEvent, Runnable::run, new CallbackOutcomeReceiver(callback));
        Object result = callback.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object submitWebTrigger(AbstractTriggerBase abstractTriggerBase, Continuation continuation) {
        return registerWebTriggers(this, abstractTriggerBase, continuation);
    }

    public Object submitWebSource(AbstractRequestBase abstractRequestBase, Continuation continuation) {
        return registerWebSources(this, abstractRequestBase, continuation);
    }

    public static Object registerWebSources(MeasurementDataSource measurementDataSource, AbstractRequestBase abstractRequestBase, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        MeasurementManager manager = measurementDataSource.measurementManager;
        throw null;
    }

    public static Object registerWebTriggers(MeasurementDataSource measurementDataSource, AbstractTriggerBase abstractTriggerBase, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        MeasurementManager manager = measurementDataSource.measurementManager;
        throw null;
    }

}
