/*
 * Parcels two int values, message then type, so a reader must take them back in that order.
 */
package app.file.extra

import parcel.ParcelCreator

import android.os.Parcel
import android.os.Parcelable

data class NoPermissionDialogExtra(@JvmField val message: Int, @JvmField val type: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(message)
        parcel.writeInt(type)
    }

    companion object {
        /**
         * Android finds the creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoPermissionDialogExtra> = ParcelCreator(14)
    }
}
