// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) into which R8 merged
// the shared coroutine state-machine error helper; only that helper is called from the tree.
package com.google.android.gms.internal.ads;

public final class pb {
    private pb() {}

    /** The error a coroutine state machine throws when resumed in a state it cannot be in; a failed resume
     *  (a collector's cancellation) passes on its own failure first, as Kotlin's Result handling does. */
    public static IllegalStateException YSztUOuwC9CXKM7TZFni4wjvD(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** Same helper under the name some callers use. */
    public static IllegalStateException resumeFailure(Object result) {
        return YSztUOuwC9CXKM7TZFni4wjvD(result);
    }

    /** The plugin interface's default attach (merged here by R8); the default attaches nothing. */
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(Object plugin, Object registry, Object scope, Object settings) {}

    /** The plugin interface's default detach (merged here by R8); the default detaches nothing. */
    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(Object plugin, Object registry, boolean z, Object scope, Object settings) {}
}
