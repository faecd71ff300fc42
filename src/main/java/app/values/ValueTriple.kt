package app.values

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: three values.
typealias ValueTriple = Triple<Any?, Any?, Any?>
