/*
 * A single-thread executor that runs submitted logging tasks one at a time, in order.
 */
package app.auth

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Where the auth logger's events are written. */
object AuthLogging {
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()
}
