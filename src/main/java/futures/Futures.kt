/*
 * Futures completed by hand: set and setException complete the CompletableFuture and return false
 * when it is already done, while ChoiceItemIndex only holds a Future.
 */
package futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/** A future completed from outside. */
class Database : CompletableFuture<Any?>() {
    fun set(value: Any?): Boolean = complete(value)

    fun setException(error: Throwable): Boolean = completeExceptionally(error)
}

/** A pending work result. */
class ChoiceItemIndex(@JvmField val future: Future<*>)
