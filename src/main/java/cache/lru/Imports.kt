/*
 * Declares short local names for three types defined in other packages.
 */
package cache.lru

typealias Continuation2 = coroutines.Continuation2
typealias FileOpenCoroutine = app.installer.FileOpenCoroutine
typealias ImageLoadTask = app.continuation.ImageLoadTask
