/*
 * Holds two optional string keys, a sort key and a priority key, as a Parcelable value. Both keys
 * feed equals, hashCode and the parcel, always in that order.
 */
package app.file.extra

import creators.ExtraCreator

import android.os.Parcel
import android.os.Parcelable

class FileSortExtra(
    @JvmField val sortKey: String?,
    @JvmField val priorityKey: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileSortExtra) return false

        if (sortKey != other.sortKey) return false
        if (priorityKey != other.priorityKey) return false

        return true
    }

    override fun hashCode(): Int {
        // A null key adds 0, so an extra whose keys are both null hashes to 31 * 0 + 0 = 0.
        var result = sortKey?.hashCode() ?: 0
        result = 31 * result + (priorityKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FileSortExtra(sortKey=$sortKey, priorityKey=$priorityKey)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flags are written because writeString handles null. The reading side must
        // take sortKey first and priorityKey second.
        parcel.writeString(sortKey)
        parcel.writeString(priorityKey)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FileSortExtra> = ExtraCreator(13) as Parcelable.Creator<FileSortExtra>
    }
}
