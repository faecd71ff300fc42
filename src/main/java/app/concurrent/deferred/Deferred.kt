package app.concurrent.deferred

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: kotlinx coroutines' Deferred and its completable form.
typealias Deferred = kotlinx.coroutines.Deferred<Any?>

/** A Deferred completed by hand. */
typealias DeferredImpl = kotlinx.coroutines.CompletableDeferred<Any?>
