package config

import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.ConcurrentHashMap

// Bridge for the merged app/tasks/ActionHandler.kt: a remote settings fetch: its cache, source and pending result.
class ConfigController(@JvmField val cache: ConfigCache, @JvmField val source: ConfigSource) {
    @JvmField
    val pendingResult = TaskCompletionSource<Any?>()

    @Volatile
    @JvmField
    var fetched = false

    companion object {
        @JvmStatic
        fun onFetched(controller: ConfigController) {
            controller.fetched = true
        }
    }
}

/** Values kept by key. */
class ConfigCache {
    private val values = ConcurrentHashMap<String, Any>()

    fun write(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun read(key: String): Any? = values[key]
}

/** Where settings are fetched from. */
class ConfigSource(@JvmField val key: String)
