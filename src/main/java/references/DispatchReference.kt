/*
 * Keeps a function reference's descriptive fields beside its receiver. When called with a value
 * and a continuation, it dispatches by kind: kind 1 hands the value to the receiving FileView's
 * loader.
 */
package references

import com.dramevio.rich.filemanager.custom.FileView

/**
 * A bound function reference (arity, receiver, owner class, name, signature, flags as in Kotlin's
 * FunctionReferenceImpl) called as a suspend callback (value, continuation); [kind] picks the function.
 */
class DispatchReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            // The file view shows the loaded list.
            1 -> (receiver as FileView).loader.load(value)
        }
        // Every kind, matched or not, returns Unit at once, and the continuation is never resumed
        // here.
        return Unit
    }
}
