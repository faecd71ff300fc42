package app.encoding

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: Firebase encoders' EncodingException.
typealias EncodingException = com.google.firebase.encoders.EncodingException
