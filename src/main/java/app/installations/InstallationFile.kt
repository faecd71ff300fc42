/*
 * Pairs an installation file with its path, and declares a one-method supplier of a possibly null
 * task.
 */
package app.installations

import com.google.android.gms.tasks.Task
import java.io.File

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: a stored installation file and its path.
class InstallationFile(@JvmField val path: String, @JvmField val file: File)

/** Supplies a task. */
fun interface TaskSupplier {
    fun call(): Task<*>?
}
