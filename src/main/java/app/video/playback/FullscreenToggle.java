/*
 * Pairs an integer state with a visibility flag as a three-argument suspend function. invoke
 * copies the two arguments into a fresh instance bound to the given continuation and runs its body
 * at once, which returns them as a Pair without ever suspending.
 */
package app.video.playback;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function3;

public final class FullscreenToggle extends SuspendLambda implements Function3 {
    public int stateId;
    public boolean visible;

    public FullscreenToggle(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object stateValue, Object visibleValue, Object completion) {
        // Each call gets a new instance, so the arguments stored by separate invocations never
        // share fields.
        FullscreenToggle toggle = new FullscreenToggle(3, (Continuation) completion);
        toggle.stateId = ((Number) stateValue).intValue();
        toggle.visible = ((Boolean) visibleValue).booleanValue();
        Unit unit = Unit.INSTANCE;
        return toggle.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stateId = this.stateId;
        boolean visible = this.visible;
        ResultKt.throwOnFailure(result);
        return new Pair(new Integer(stateId), visible);
    }
}
