package app.files

import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of [FileOps.readFileSuspend]: the size in bytes of [file], summed over a folder's tree. */
class FileReadTask(
    private val file: File?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val target = file ?: return 0L
        return try {
            if (target.isDirectory) {
                target.walk().filter { it.isFile }.sumOf { it.length() }
            } else {
                target.length()
            }
        } catch (e: Exception) {
            0L
        }
    }
}
