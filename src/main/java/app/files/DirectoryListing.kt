package app.files

import IntentConstants.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import permissions.hasStoragePermission

/** Recursively scans a directory and collects a [FileItem] for every folder that has no subfolders.
  * 递归扫描目录，为每个不含子文件夹的文件夹创建 [FileItem] 并返回列表。
  *
  * Returns an empty list when storage permission is missing.
  * 没有存储权限时返回空列表。
  *
  * @param dir The root directory to scan 要扫描的根目录
  * @return A list of [FileItem] objects 包含 [FileItem] 对象的列表
  */
suspend fun DirectoryListing(dir: File): List<FileItem?> = withContext(Dispatchers.IO) {
    if (!hasStoragePermission()) return@withContext emptyList<FileItem?>()
    val result: MutableList<FileItem?> = ArrayList<FileItem?>()

    if (dir.isFile()) {
        return@withContext result
    }

    val listFiles = dir.listFiles { obj: File? -> obj!!.isDirectory() }
    if (listFiles == null || listFiles.size == 0) {
        result.add(FileUtils.createFileItem(dir))
        return@withContext result
    }

    for (file in listFiles) {
        val files = DirectoryListing(file)
        result.addAll(files)
    }
    result
}
