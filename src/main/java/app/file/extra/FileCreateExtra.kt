/*
 * Packs an optional list of path strings and a boolean flag into a Parcel, list first.
 */
package app.file.extra

import parcel.ParcelCreator

import android.os.Parcel
import android.os.Parcelable

data class FileCreateExtra(
    val paths: List<String>?,
    val hideSwitch: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(paths)
        // Stored as an int: true becomes 1, false becomes 0.
        parcel.writeInt(if (hideSwitch) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileCreateExtra> = ParcelCreator(9)
    }
}
