/*
 * Packs a type, a title, a target class and an optional Intent into a Parcel, in that order.
 */
package app.file.extra

import parcel.ParcelCreator

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class NoPermissionExtra(@JvmField val type: Int, @JvmField val title: Int, val targetClass: Class<*>, val intent: Intent?) : Parcelable {
    /**
     * Shorter form that sets type to 0 and intent to null.
     */
    constructor(targetClass: Class<*>, title: Int) : this(0, title, targetClass, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(title)
        // The Class object is written as a Serializable.
        parcel.writeSerializable(targetClass)
        parcel.writeParcelable(intent, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoPermissionExtra> = ParcelCreator(15)
    }
}
