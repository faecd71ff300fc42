package app.files

import android.provider.MediaStore
import app.support.createFileItem
import com.dramevio.rich.filemanager.RichApp
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [FileOps.cleanUpSuspend]: the files of the media store matching [selection]
 * (an SQL WHERE clause), as [FileData], skipping rows whose file is gone. A failed query gives an empty list.
 */
class ClearPagesLambda(
    private val selection: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = ArrayList<FileData>()
        try {
            val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA)
            RichApp.appContext.contentResolver.query(
                MediaStore.Files.getContentUri("external"), projection, selection, null, null
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(dataColumn) ?: continue
                    val file = File(path)
                    if (file.exists()) {
                        result.add(createFileItem(file, id = cursor.getLong(idColumn)))
                    }
                }
            }
        } catch (e: Exception) {
            result.clear()
        }
        return result
    }
}
