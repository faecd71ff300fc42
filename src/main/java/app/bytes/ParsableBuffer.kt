package app.bytes

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: media3's parsable byte array.
typealias ParsableBuffer = androidx.media3.common.util.ParsableByteArray
