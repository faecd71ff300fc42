/*
 * Moves each listed file into one target directory built from the root segments, and returns the
 * moved files keyed by file id. Missing, unreadable or unwritable files and thrown errors are
 * skipped. The moved records are passed to FileOps.scanPathsSuspend before returning.
 */
package app.files

import app.fileutils.FileCheck
import app.support.createFileItem
import java.io.File

class FileIndexer(
    private val inputs: List<FileData>,
    private val scope: suspend (Int) -> Unit,
    private val roots: List<String>,
    private val overwrite: Boolean
) {

    suspend fun indexFiles(): Map<Long, FileData> {
        val callback = scope
        val outputs = mutableMapOf<Long, FileData>()

        inputs.forEachIndexed { index, input ->
            val sourceFile = File(input.filePath)

            // Progress is reported before the checks, so skipped files still advance it.
            callback.invoke(index)

            if (!sourceFile.exists() || !sourceFile.canRead() || !sourceFile.canWrite()) {
                return@forEachIndexed
            }

            try {
                val targetFile = File(FileOps.joinPaths(roots), sourceFile.name)
                // With overwrite, a false result from renameTo leaves the file out. Otherwise a
                // file already at the target path is left out.
                if (overwrite) {
                    if (sourceFile.renameTo(targetFile)) {
                        outputs[input.fileId] = input.copy(
                            name = targetFile.name,
                            path = targetFile.absolutePath
                        )
                    }
                } else if (sourceFile.absolutePath != targetFile.absolutePath &&
                    FileCheck.moveFile(sourceFile, targetFile)
                ) {
                    outputs[input.fileId] = createFileItem(targetFile)
                }
            } catch (e: Exception) {
                // Files that cannot be moved are skipped.
            }
        }

        FileOps.scanPathsSuspend(outputs.values.toList())
        return outputs
    }
}
