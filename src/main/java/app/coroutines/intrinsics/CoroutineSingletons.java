/*
 * Three enum markers naming coroutine suspension states, carrying no data.
 */
package app.coroutines.intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private CoroutineSingletons() {
    }
}
