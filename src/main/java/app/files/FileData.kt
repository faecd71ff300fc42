package app.files

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2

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

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FileData> =
            Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(23) as Parcelable.Creator<FileData>
    }

    // The suffix is appended directly after isRandomId, without a label.
    override fun toString(): String =
        "FileData(id=$id, name=$name, path=$path, size=$size, modify=$modify, mimeType=$mimeType, type=$type, selected=$selected, editMode=$editMode, isRandomId=$isRandomId$suffix)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeLong(size)
        dest.writeLong(modify)
        dest.writeString(mimeType)
        dest.writeInt(type)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (editMode) 1 else 0)
        dest.writeInt(if (isRandomId) 1 else 0)
        dest.writeString(suffix)
    }
}
