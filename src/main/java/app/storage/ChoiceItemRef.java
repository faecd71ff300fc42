/*
 * Continuation object for a suspending call in CoroutineDriver: it keeps the state-machine label,
 * the last result and the driver instance. On resumption it stores the result and calls the
 * driver's resume again with itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/** Coroutine machinery. */
public final class ChoiceItemRef extends ContinuationImpl {
    public int label;
    public Object result;
    public final CoroutineDriver driver;

    public ChoiceItemRef(CoroutineDriver coroutineDriver, Continuation continuation) {
        super(continuation);
        this.driver = coroutineDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label as a resumption flag while the lower bits keep the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return driver.resume(null, this);
    }
}
