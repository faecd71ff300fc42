package app.events

/** Reads one flag's value. */
interface FlagReader {
    fun get(): Any?
}

/** Supplies a value (a flag). */
interface FlagProvider {
    fun get(): Any?
}

/** The registered flags. */
object FlagRegistry {
    @JvmField
    val flags: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
}
