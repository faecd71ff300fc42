package app.inject

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: Firebase's deferred handler and provider.
typealias DeferredHandler = com.google.firebase.inject.Deferred.DeferredHandler<Any?>

/** Firebase's provider. */
typealias ValueProvider = com.google.firebase.inject.Provider<Any?>
