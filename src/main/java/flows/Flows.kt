/*
 * Suspends until flow emits and returns that value; an empty flow throws NoSuchElementException.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object Flows {
    /** The first value of [flow]. */
    @JvmStatic
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()
}
