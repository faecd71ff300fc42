/*
 * Acts as a three-argument function whose receiver must be a FileListAdapter; ToggleClickListener
 * calls it with a path, a signed size and a selection flag.
 */
package AlveLor

import kotlin.jvm.internal.FunctionReferenceImpl



class ToggleItemFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val mode: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    // Adds or removes the path from the selection and updates the running size total.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val path = p1 as String
        val count = (p2 as Number).toLong()
        val selected = p3 as Boolean

        val state = receiver as FileListAdapter

        if (selected) {
            state.selectedItems.add(path)
        } else {
            state.selectedItems.remove(path)
        }

        // The signed value accumulates, so adding 10 and later -10 returns anchorId to its earlier
        // value, and each new total is passed to iconCache.
        state.anchorId += count
        state.iconCache.invoke(state.anchorId)
        return Unit
    }
}
