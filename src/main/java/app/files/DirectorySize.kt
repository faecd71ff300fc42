package app.files

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Asynchronously calculates the size of a file or directory.
  * 异步计算文件或目录的大小。
  *
  *
  * @param file The file or directory to measure 要计算大小的文件或目录
  * @return The total size in bytes, or 0 if the file is null 总大小（字节），如果文件为空则返回 0
  */
suspend fun DirectorySize(file: File?): Long = withContext(Dispatchers.IO) {
    var totalSize: Long = 0
    if (file != null && file.isFile) {
        totalSize = file.length()
    } else if (file != null) {
        val blockingGet = file.listFiles()
        if (blockingGet != null) {
            for (blockingget in blockingGet) {
                totalSize += DirectorySize(blockingget)
            }
        }
    }
    totalSize
}
