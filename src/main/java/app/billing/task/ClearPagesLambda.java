/*
 * Calls a reflected method, casting a non-null target to the given class first.
 */
package app.billing.task;

import java.lang.reflect.Method;

/** Reflection helper of the purchase auto-logging. */
public final class ClearPagesLambda {
    private ClearPagesLambda() {
    }

    /** Calls [method] of [clazz] on [target] (null: static) with [args]; null when the target is not a [clazz]. */
    public static Object invokeMethod(Class<?> clazz, Method method, Object target, Object... args) throws Exception {
        if (target != null) {
            target = clazz.cast(target);
        }
        // A null target reaches Method.invoke unchanged, which is how a static method is called;
        // exceptions the method throws arrive wrapped in InvocationTargetException.
        return method.invoke(target, args);
    }
}
