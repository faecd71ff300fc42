/*
 * Holds one file entry's metadata and selection state as an immutable value that Android can pass
 * between components as a Parcelable. writeToParcel writes the eleven fields in declaration order,
 * and reading back goes through the shared CREATOR, so both sides must keep the same order and
 * encodings.
 */
package app.files

import android.os.Parcel
import android.os.Parcelable
import creators.ExtraCreator

data class FileData(
    val id: Long,
    val name: String,
    val path: String,
    val size: Long,
    val modify: Long,
    val mimeType: String?,
    val type: Int,
    val selected: Boolean = false,
    val editMode: Boolean = false,
    val isRandomId: Boolean = false,
    val suffix: String? = null
) : Parcelable {

    // The same fields under the names other callers read them by
    val fileId: Long get() = id
    val fileName: String get() = name
    val filePath: String get() = path
    val fileSize: Long get() = size
    val modifyTime: Long get() = modify
    val fileType: Int get() = type

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FileData> =
            ExtraCreator(23) as Parcelable.Creator<FileData>
    }

    override fun toString(): String =
        "FileData(id=$id, name=$name, path=$path, size=$size, modify=$modify, mimeType=$mimeType, type=$type, selected=$selected, editMode=$editMode, isRandomId=$isRandomId, suffix=$suffix)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeLong(size)
        dest.writeLong(modify)
        dest.writeString(mimeType)
        dest.writeInt(type)
        // Booleans are written as Int 1 or 0, so selected = true writes 1; mimeType and suffix may
        // be null, which writeString accepts.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (editMode) 1 else 0)
        dest.writeInt(if (isRandomId) 1 else 0)
        dest.writeString(suffix)
    }
}
