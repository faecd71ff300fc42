package app.storage

import Osog2ZzlGeYzMVjnQDMuL3z.pfF814omYoT4N3iV9L86O9c_2
import UNIgmT58XhEk0YKJLzug28ycIbS.WkIQMEISz954HwKxhk26G_2
import nhxKsKecTnZeCq0BjGlpEm3QDdH19hB6a8xK.Vfaj9xiEBo7fS9ALxQtL8D_2

/**
 * Reads (mode 0) or writes (any other mode) a single preference value.
 * The type of [value] picks the preference type; when reading it is the default.
 */
class PrefsValueAccess(
    val value: Any?,
    val store: PrefsStore,
    val key: String,
    completion: pfF814omYoT4N3iV9L86O9c_2<Any?>,
    val mode: Int
) : WkIQMEISz954HwKxhk26G_2(2, completion),
    sUCWxa2Lywg.yNppHM9Q3bSh6tz7C5trG4jqX16F_2<Vfaj9xiEBo7fS9ALxQtL8D_2, pfF814omYoT4N3iV9L86O9c_2<Any?>, Any?> {
    override fun invoke(scope: Vfaj9xiEBo7fS9ALxQtL8D_2, completion: pfF814omYoT4N3iV9L86O9c_2<Any?>): Any? {
        return when (mode) {
            0 -> (create(scope, completion) as PrefsValueAccess).invokeSuspend(Unit)
            else -> {
                val created = create(scope, completion) as PrefsValueAccess
                created.invokeSuspend(Unit)
                Unit
            }
        }
    }

    override fun create(scope: Any?, completion: pfF814omYoT4N3iV9L86O9c_2<Any?>): pfF814omYoT4N3iV9L86O9c_2<Any?> {
        return when (mode) {
            0 -> PrefsValueAccess(value, store, key, completion, 0)
            else -> PrefsValueAccess(value, store, key, completion, 1)
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        return when (mode) {
            0 -> when (value) {
                is Int ->
                    PrefsStore.prefs.getInt(key, value)

                is Long ->
                    PrefsStore.prefs.getLong(key, value)

                is Boolean ->
                    PrefsStore.prefs.getBoolean(key, value)

                is Float ->
                    PrefsStore.prefs.getFloat(key, value)

                // Doubles are kept as their raw long bits
                is Double ->
                    java.lang.Double.longBitsToDouble(
                        PrefsStore.prefs.getLong(key, java.lang.Double.doubleToLongBits(value))
                    )

                is String ->
                    PrefsStore.getString(store, key, value)

                else ->
                    PrefsStore.getString(store, key, "")
            }

            else -> when (value) {
                is Int -> {
                    val editor = PrefsStore.prefs.edit()
                    editor.putInt(key, value)?.apply()
                    editor.apply()
                    Unit
                }

                is Long -> {
                    val editor = PrefsStore.prefs.edit()
                    editor.putLong(key, value)?.apply()
                    editor.apply()
                    Unit
                }

                is Boolean -> {
                    val editor = PrefsStore.prefs.edit()
                    editor.putBoolean(key, value)?.apply()
                    editor.apply()
                    Unit
                }

                is Float -> {
                    val editor = PrefsStore.prefs.edit()
                    editor.putFloat(key, value)?.apply()
                    editor.apply()
                    Unit
                }

                // Doubles are kept as their raw long bits
                is Double -> {
                    val editor = PrefsStore.prefs.edit()
                    editor.putLong(key, java.lang.Double.doubleToLongBits(value))
                    editor.apply()
                    Unit
                }

                is String -> {
                    PrefsStore.putString(store, key, value)
                    Unit
                }

                else -> {
                    PrefsStore.putString(store, key, "")
                    Unit
                }
            }
        }
    }
}
