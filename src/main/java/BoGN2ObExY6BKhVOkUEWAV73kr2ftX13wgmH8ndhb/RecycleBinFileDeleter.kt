/*
 * Runs one of three cleanup routines, chosen by kind, as a suspendable block. Kind 0 deletes each
 * trash file's target recursively. Kind 1 hands the list to CacheCleaner on the IO dispatcher. Any
 * other kind deletes each file data path and then prunes the parent directories left empty. create
 * and invoke build a fresh instance for every call, so label starts at 0; label lets a resumed
 * kind-1 call return the dispatched result instead of launching again. Deletion errors are
 * swallowed per item, so one failure does not stop the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import app.clean.CacheCleaner
import error.CoroutineLauncher
import error.DispatcherProvider
import app.files.FileData
import app.trash.TrashFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class RecycleBinFileDeleter @JvmOverloads constructor(
    val files: List<*>?,
    val kind: Int,
    completion: Continuation<Any?>? = null,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        RecycleBinFileDeleter(files, kind, completion as Continuation<Any?>)

    override fun invoke(p1: Continuation<Unit>): Any? =
        (create(p1) as RecycleBinFileDeleter).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                for (trashFile in files as List<TrashFile>) {
                    try {
                        File(trashFile.target).deleteRecursively()
                    } catch (e: Exception) {
                    }
                }
                return Unit
            }

            1 -> {
                // On resumption after the withContext suspension, label is already 1, so the
                // delivered result is unwrapped and any failure is rethrown.
                if (label == 1) {
                    return result.getOrThrow()
                }
                label = 1
                val state = DispatcherProvider.io
                val block = CacheCleaner(files, null, 2)
                return CoroutineLauncher.withContext(state, block, this)
            }

            else -> {
                // A null list returns Unit without deleting anything.
                for (fileData in (files?:return Unit) as List<FileData>) {
                    var file: File = File(fileData.filePath)
                    try {
                        // Parents are pruned only after a successful deletion.
                        if (file.deleteRecursively() && !file.isFile) {
                            // Remove parent directories left empty by the deletion.
                            var directory: File? = file
                            // Walks upward one level per pass: if /a/b/c was deleted and /a/b is
                            // now empty, /a/b is removed and then /a is checked. The loop stops at
                            // the first parent that is not empty or cannot be listed, or at the
                            // root.
                            while (true) {
                                var indeed = false
                                if (directory != null) {
                                    directory = directory.parentFile
                                    if (directory != null) {
                                        val list = directory.list()
                                        if (list != null && list.size == 0) indeed = true
                                    }
                                }
                                if (indeed) {
                                    val f = directory?:break
                                    try {
                                        f.deleteRecursively()
                                    } catch (e: Exception) {
                                    }
                                } else break
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                return Unit
            }
        }
    }
}
