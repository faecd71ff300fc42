// Stand-in for a helper that the app's build merged into an internal class of the Google Mobile Ads SDK (not
// served here), with only what app/continuation/PlayerProgressLambda uses: the resumption of a collection that
// never ends normally rethrows the collection's failure, else Kotlin's KotlinNothingValueException.
package com.google.android.gms.internal.ads;

public final class ResumeErrors {
    private ResumeErrors() {
    }

    public static RuntimeException unexpectedResume(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }
}
