/*
 * A function reference whose index decides what calling it does, so one class serves several call
 * sites. Indexes not listed do nothing, and every call returns Unit.
 */
package app.analytics.eventlog

import AlveLor.FileListAdapter
import app.analytics.EventRegistry
import app.revenue.AdRevenue
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference of one argument shared by several call sites; index selects the target.
class EventLogAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val index: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Indexes 15 and 16 pass the record to removeListener on the registry receiver. A receiver
        // or argument of another type throws ClassCastException.
        when (index) {
            // The junk list's header and child rows hand the rebuilt list back to the adapter.
            2, 3 -> (receiver as FileListAdapter).submitList(p1 as List<Any?>)
            // A shown ad's paid events go to the ad revenue handler.
            15, 16 -> (receiver as EventRegistry).removeListener(p1 as AdRevenue)
        }
        return Unit
    }
}
