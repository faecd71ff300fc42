/*
 * Options contract exposing a measurement's time limit in milliseconds.
 */
package options

/** Options of a measurement: how long it may run (0 or less: no limit). */
interface MonitorOptions {
    val timeoutMillis: Long
}
