/*
 * Keeps app configs in two in-memory maps keyed by app id: ConfigDao holds the raw byte rows and
 * ParsedConfigs the parsed yWvV13TXvkybPlIJ7t_2 values, each guarded by its own monitor.
 * ensureLoaded must run before parse, which throws IllegalStateException until then, while put
 * stores parsed values with no such check. Session logs through Android's Log under the tag
 * ConfigCache.
 */
package events

import android.util.Log
import com.google.android.gms.internal.measurement.yWvV13TXvkybPlIJ7t_2

/** Fails when [value] is null. */
object Guard {
    @JvmStatic
    fun <T> check(value: T?): T = checkNotNull(value)
}

/** Where a component logs; [verbose] is its verbose channel. */
class Session(@JvmField val logger: Logger = Logger()) {
    class Channel(private val priority: Int) {
        fun log(value: Any?, message: String) {
            // Writes "message: value" at this channel's priority; for example, log(3, "rows")
            // prints "rows: 3".
            Log.println(priority, "ConfigCache", "$message: $value")
        }
    }

    class Logger {
        @JvmField val verbose = Channel(Log.VERBOSE)
    }

    companion object {
        /** Fails when the component was not set up. */
        @JvmStatic
        fun checkComponent(component: Any?) {
            // Throws IllegalStateException with this message when component is null.
            checkNotNull(component) { "Component not created" }
        }
    }
}

/** App configs: stored rows (raw bytes) in [database], parsed configs cached in [parsedConfigs]. */
open class ConfigCache(@JvmField val session: Any? = Session()) {
    class ConfigRow(@JvmField val appId: String, @JvmField val value: Any?)

    class ConfigDao {
        private val rows = HashMap<String, ConfigRow>()

        @Synchronized
        fun find(appId: String): ConfigRow? = rows[appId]

        @Synchronized
        fun insert(appId: String, data: ByteArray) {
            // A second insert for the same appId replaces the earlier row.
            rows[appId] = ConfigRow(appId, data)
        }
    }

    class ConfigDatabase {
        @JvmField val dao = ConfigDao()
    }

    class ParsedConfigs {
        private val map = HashMap<String, yWvV13TXvkybPlIJ7t_2>()

        /**
         * Returns a copy, so callers can iterate it while other threads put.
         */
        @Synchronized
        fun asMap(): Map<String, yWvV13TXvkybPlIJ7t_2> = HashMap(map)

        @Synchronized
        fun put(appId: String, config: yWvV13TXvkybPlIJ7t_2) {
            map[appId] = config
        }
    }

    @JvmField val database = ConfigDatabase()
    @JvmField val parsedConfigs = ParsedConfigs()

    /**
     * Volatile, so an ensureLoaded on one thread is seen by parse on another.
     */
    @Volatile
    private var loaded = false

    /** Must run before the store is used: it marks the store ready (the row table is created empty). */
    fun ensureLoaded() {
        loaded = true
    }

    /** Reads a config's stored bytes. */
    fun parse(appId: String, data: ByteArray): yWvV13TXvkybPlIJ7t_2 {
        check(loaded) { "ConfigCache used before ensureLoaded for $appId" }
        return yWvV13TXvkybPlIJ7t_2(data)
    }

    fun put(appId: String, config: yWvV13TXvkybPlIJ7t_2) = parsedConfigs.put(appId, config)
}
