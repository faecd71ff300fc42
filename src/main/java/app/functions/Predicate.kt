package app.functions

import app.lookup.AppInfo
import app.storage.PrefsStore

/** Key selectors in one class; [kind] picks the selector, [arg] is what it reads. */
class Predicate(@JvmField val kind: Int, @JvmField val arg: Any?) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = when (kind) {
        // App list order: the stored sort mode (0 = most recently updated first, otherwise by name).
        11 -> {
            val store = arg as PrefsStore
            val app = item as AppInfo
            if ((store.getValue(store::key) as Int?) == 0) -app.lastUpdateTime else app.name.lowercase()
        }
        else -> item as Comparable<*>?
    }
}
