/*
 * load stores the matching files in result; media type 3 gives "media_type = 3", and a null answer
 * becomes an empty list.
 */
package tasks

import app.files.FileOps
import loading.LoadTask

/** Lists the shared-storage files of one MediaStore media type (MediaStore.Files.FileColumns.MEDIA_TYPE). */
class ListLoadTask(private val mediaType: Int) : LoadTask() {
    override suspend fun load() {
        result = FileOps.cleanUpSuspend("media_type = $mediaType") ?: emptyList<Any?>()
    }
}
