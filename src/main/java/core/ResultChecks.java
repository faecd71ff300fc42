/*
 * A single static entry that forwards a Result value to kotlin's throwOnFailure, which throws the
 * held exception on failure and returns otherwise.
 */
package core;

import kotlin.ResultKt;

/** kotlin's Result.throwOnFailure under the other name the decompiled coroutine bodies call it by (see ResultUtils). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
