/*
 * Reads or writes one preference entry as the body of a two-argument suspend function run in a
 * coroutine scope. invoke builds a fresh copy through create, carrying value, store, key and mode,
 * then runs that copy's invokeSuspend once. Mode 0 returns the stored entry, using value both to
 * pick the typed getter and as its default. Any other mode stores value and yields Unit. Doubles
 * travel as long bits, and strings and every other type go through PrefsStore's string helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.storage

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Reads (mode 0) or writes (any other mode) a single preference value.
 * The type of [value] picks the preference type; when reading it is the default.
 */
class PrefsValueAccess(
    val value: Any?,
    val store: PrefsStore,
    val key: String,
    completion: Continuation<Any?>?,
    val mode: Int
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * invokeSuspend finishes in one synchronous step, so its result is final at once; read mode
     * passes it back, while write mode drops it and returns Unit.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return when (mode) {
            0 -> (create(scope, completion) as PrefsValueAccess).invokeSuspend(Result.success(Unit))
            else -> {
                val created = create(scope, completion) as PrefsValueAccess
                created.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            // The copy keeps this instance's value rather than the create argument, and every
            // nonzero mode becomes 1, which still selects the write branch.
            0 -> PrefsValueAccess(this.value, store, key, completion as Continuation<Any?>, 0)
            else -> PrefsValueAccess(this.value, store, key, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (mode) {
            // Example: with value 5 and no entry stored under key, getInt returns 5.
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
                    // The new entry is staged on the editor and then written by apply, which does
                    // not wait for the write to finish.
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
                    // Storing the bits means a later read with a Double default gets back exactly
                    // the same double, for example 0.1 bit for bit.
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
                    // A null or unsupported value stores an empty string, so a later String read
                    // returns it instead of that read's default.
                    PrefsStore.putString(store, key, "")
                    Unit
                }
            }
        }
    }
}
