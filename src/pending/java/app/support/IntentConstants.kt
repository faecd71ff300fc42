package app.support

/** Size units, each with its size in bytes. */
enum class IntentConstants(@JvmField val bytes: Long) {
    SIZE_MB(1024L * 1024L)
}
