/*
 * Contract for shortening a stack trace array whose elements may be null.
 */
package app.crash

/** Shortens a stack trace. */
interface StackTraceTrimmer {
    fun trim(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
