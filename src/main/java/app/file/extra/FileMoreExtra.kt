/*
 * Wraps an optional list of selected FileData items and an integer mode as a Parcelable value.
 * writeToParcel flattens the list behind a presence flag and a count, so the reading side can tell
 * a null list from an empty one.
 */
package app.file.extra

import creators.ExtraCreator

import android.os.Parcel
import android.os.Parcelable

import app.files.FileData

class FileMoreExtra(
    @JvmField val selectedList: List<FileData>?,
    @JvmField val mode: Int,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileMoreExtra) return false

        if (selectedList != other.selectedList) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list adds 0 to the hash, which fits equals treating two null lists as equal.
        var result = selectedList?.hashCode() ?: 0
        result = 31 * result + mode
        return result
    }

    override fun toString(): String {
        return "FileMoreExtra(selectedList=$selectedList, mode=$mode)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null. Flag 1 is followed by the size and then by each element writing
        // itself, so an empty list writes 1 and then 0.
        if (selectedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedList.size)
            selectedList.forEach { it.writeToParcel(parcel, flags) }
        }
        // The mode always comes last, after however many element records the list produced.
        parcel.writeInt(mode)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FileMoreExtra> = ExtraCreator(11) as Parcelable.Creator<FileMoreExtra>
    }
}
