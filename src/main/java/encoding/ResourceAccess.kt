package encoding

/** Base64 (Android's). */
typealias ResourceAccess = android.util.Base64
