/*
 * Acts as a two-argument callback that does something only for kind 6, and every other kind is a
 * no-op. The result is always Unit.
 */
package app.listener

import app.clean.duplicate.onFileSelected
import app.files.FileData

/**
 * A bound function reference used as a (file, selected) callback (arity, receiver, owner class, name,
 * signature, flags as in Kotlin's FunctionReferenceImpl); [kind] selects the referenced function.
 */
class FileSelectStatusListener(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(file: Any?, selected: Any?): Any? {
        // selected == true turns null or any non-Boolean into false. A file that is not FileData
        // is ignored.
        when (kind) {
            // the duplicate page's view model: a file of the group dialog was chosen or not
            6 -> if (file is FileData) (receiver as duplicates.AppState).onFileSelected(file, selected == true)
        }
        return Unit
    }
}
