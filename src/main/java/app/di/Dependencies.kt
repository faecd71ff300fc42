package app.di

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: Firebase's component container.
typealias Dependencies = com.google.firebase.components.ComponentContainer
