package app.config

/** Scan settings: the big-file scan lists files of at least 10 x [Config.minSize] bytes. */
object AppConfig {
    class Config(@JvmField var minSize: Long)

    /** Default: files from 10 MB up (10 * 1 MB). */
    @JvmStatic
    var current = Config(1024L * 1024L)
}
