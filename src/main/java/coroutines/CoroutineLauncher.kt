package coroutines

/** The coroutine builders (error.CoroutineLauncher) under the package FileSelectorPage imports them from. */
typealias CoroutineLauncher = error.CoroutineLauncher
