package app.components

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: Firebase's component factory.
typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any?>
