package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import app.database.Repository.EMPTY as Repository
import app.trash.TrashFile
import app.files.FileData
import app.files.FileOps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.ExternalStorageScanner
import app.support.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlin.collections.iterator

class DuplicateFinder {

    suspend fun loadAll(): List<TrashFile> {
        val item = Repository.query()
        return item.toMutableList()
    }

    // The scan under the names its Java continuation frames (EmitContinuation, DuplicateLottieContinuation) re-enter it by
    suspend fun execute(): List<FileItem.FileData> = findDuplicates()

    suspend fun invokeSuspend(): List<FileItem.FileData> = findDuplicates()

    suspend fun expiry(): Any? {
        val clean = FileOps.buildExpiryReport(null)
        return clean
    }

    suspend fun findDuplicates(): List<FileItem.FileData> {
        val result = ArrayList<FileItem.FileData>()
        val files = FileOps.describeEntries(null)
        val clean = FileOps.cleanUpSuspend(files)
        if (clean != null) {
            var buckets = LinkedHashMap<String, MutableList<FileItem.FileData>>()
            for (file in clean) {
                val sz = file.mimeType + file.fileSize
                buckets.getOrPut(sz) { ArrayList() }.add(file)
            }
            // Only groups of at least two files with the same type and size get hashed
            val hashBuckets = LinkedHashMap<String, MutableList<FileItem.FileData>>()
            for (entry in buckets) {
                val key = entry.key
                var set = entry.value
                if (set.size < 2) continue
                hashBuckets[key] = set
            }
            for ((_, value) in hashBuckets) {
                result += value.map { item ->
                    var h: String? = null
                    try {
                        val file = File(item.filePath)
                        if (file.exists()) {
                            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val buf = ByteArray(8192)
                            FileInputStream(file).use { input ->
                                var n = 0
                                while (input.read(buf).also { n = it } != -1) {
                                    digest.update(buf, 0, n)
                                }
                            }
                            h = ExternalStorageScanner.toHex(digest.digest(), 2)
                        }
                    } catch (e: Exception) {
                        h = null
                    }
                    item.copy(hash = h)
                }
            }
        }
        return result
    }
}

// The cleaned entries come back untyped from the suspend file helpers; they are the file rows
@Suppress("UNCHECKED_CAST")
private operator fun Any.iterator(): Iterator<FileItem.FileData> = (this as Iterable<FileItem.FileData>).iterator()

// The content hash of a row is kept in its suffix field (the duplicate groups match on it as md5)
private fun FileItem.FileData.copy(hash: String?): FileItem.FileData = copy(suffix = hash)
