/*
 * Two static fields, both holding Unit, that Java code reads as plain fields.
 */
package app.actions

/** The shared host values that IntervalTimer's default callbacks read (cases 4 and 11); they carry no state. */
object ContextHost {
    @JvmField
    val cacheBuffer: Any = Unit

    @JvmField
    val status: Any = Unit
}
