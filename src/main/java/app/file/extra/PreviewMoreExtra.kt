/*
 * Parcels an optional FileData followed by two ints, type and totalPage.
 */
package app.file.extra

import parcel.ParcelCreator
import app.files.FileData

import android.os.Parcel
import android.os.Parcelable

data class PreviewMoreExtra(val fileData: FileData?, val type: Int, val totalPage: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether FileData follows, so a reader knows to skip or read its
        // fields; null writes only the 0.
        if (fileData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fileData.writeToParcel(parcel, flags)
        }
        parcel.writeInt(type)
        parcel.writeInt(totalPage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewMoreExtra> = ParcelCreator(16)
    }
}
