package app.encoding

// Bridge (R1) for the merged app/tasks/runnable/JunkScanBinding.kt: Firebase encoders' EncodingException.
typealias EncodingException = com.google.firebase.encoders.EncodingException
