package coroutines;

/** The coroutine builders (error.CoroutineLauncher) under the package some decompiled files import them from. */
public final class CoroutineLauncher extends error.CoroutineLauncher {
    private CoroutineLauncher() {
    }
}
