package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import app.clean.CacheCleaner
import error.CoroutineLauncher
import error.DispatcherProvider
import app.files.FileData
import fileutil.FileUtils
import app.trash.TrashFile
import java.io.File

class RecycleBinFileDeleter(
    val files: List<*>?,
    val kind: Int,
) : coroutines.SuspendLambda(1) {
    override fun invokeSuspend(continuation: continuations.Continuation2): Any? {
        when (kind) {
            0 -> {
                for (trashFile in files as List<TrashFile>) {
                    try {
                        FileUtils.deleteFile(File(trashFile.target))
                    } catch (e: Exception) {
                    }
                }
                return Unit
            }

            1 -> {
                val dispatcher: CoroutineContexts.CoroutineContextType =
                    DispatcherProvider.dispatcher
                val state = CoroutineContexts.RecycleBinState.context
                val block = CacheCleaner(files, null, 2)
                return CoroutineLauncher.runInContext(state, block, continuation)
            }

            else -> {
                for (fileData in (files?:return Unit) as List<FileData>) {
                    var file: File = File(fileData.filePath)
                    try {
                        if (FileUtils.deleteFile(file) && !file.isFile) {
                            // Remove parent directories left empty by the deletion.
                            var directory: File? = file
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
                                        FileUtils.deleteFile(f)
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
