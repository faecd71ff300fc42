/*
 * Five static aliases that all forward to kotlin's throwOnFailure. A failed Result value makes
 * each of them throw its exception, and any other value returns normally. They differ only in
 * name, so any one of them can stand in for another.
 */
package core;

import kotlin.ResultKt;

/** kotlin's Result.throwOnFailure under the names the decompiled coroutine bodies call it by. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkError(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
