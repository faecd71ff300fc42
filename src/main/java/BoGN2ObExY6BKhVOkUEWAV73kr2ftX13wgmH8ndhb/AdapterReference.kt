/*
 * Wraps a bound reference as a two-argument function whose first argument is the value and second
 * the continuation; invoke acts at once and returns Unit without suspending.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import app.filelist.adapter.FileListAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference (suspend, one argument) that the recycle bin page hands its list loader
 * (CompletionListener): index 0 shows each loaded list of trash entries in the page's adapter.
 */
class AdapterReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val index: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, continuation: Any?): Any? {
        when (index) {
            // Only index 0 acts: the receiver is cast to the FileListAdapter and p1 to the list;
            // any other index does nothing.
            0 -> (receiver as FileListAdapter).submitList(p1 as List<Any?>?)
        }
        return Unit
    }
}
