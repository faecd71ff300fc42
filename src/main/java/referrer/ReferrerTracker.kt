/*
 * Pairs a referrer connection with three stored properties that the referrer details are kept in.
 */
package referrer

import prefs.StoredProperty
import referrerapi.ReferrerConnection
import kotlin.reflect.KProperty

// Bridge for the merged app/tasks/ActionHandler.kt: reads the install referrer into three stored values.
class ReferrerTracker(
    @JvmField val client: ReferrerConnection,
    @JvmField val firstValue: StoredProperty,
    @JvmField val secondValue: StoredProperty,
    @JvmField val thirdValue: StoredProperty
) {
    /**
     * The companion's array starts as three null slots and is shared by every tracker instance.
     */
    companion object {
        @JvmField
        val properties: Array<KProperty<*>?> = arrayOfNulls(3)
    }
}
