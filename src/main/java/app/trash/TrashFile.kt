/*
 * Stores one deleted file as a Serializable Room row; an id of 0 lets Room generate it on insert.
 * Data-class equality covers only constructor properties, so selected is excluded. The companion
 * copies entries under a bitmask and deletes files.
 */
package app.trash

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.File
import java.io.Serializable

/** A file moved to the recycle bin: one row of the TrashFile table (the Room entity of RichDatabase). */
@Entity
data class TrashFile(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val target: String,
    @JvmField val size: Long,
    @JvmField val fileType: Int,
    @JvmField val deleteTime: Long,
    @JvmField val expiredTime: Long,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Long = 0,
) : Serializable {
    /** Whether the entry is selected in the recycle bin's list; not stored, and not part of the entry's equality. */
    @JvmField @Ignore var selected: Boolean = false

    /** The original path, for Java callers that read it as a getter. */
    fun getPath(): String = path

    companion object {
        /** Copy of [file]; [target] replaces its target unless bit 2 of [mask] is set, [selected] its selection unless bit 7 is set. */
        @JvmStatic
        fun copy(file: TrashFile, target: String?, selected: Boolean, mask: Int): TrashFile =
            file.copy(target = if (mask and 4 == 0 && target != null) target else file.target)
                .also { it.selected = if (mask and 128 == 0) selected else file.selected }

        /** Deletes a file or a folder with its content; true when nothing is left. */
        @JvmStatic
        fun delete(file: File): Boolean = file.deleteRecursively()
    }
}
