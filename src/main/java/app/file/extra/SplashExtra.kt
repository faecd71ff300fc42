/*
 * Parcels a SplashSource by its name string and then a required Intent.
 */
package app.file.extra

import parcel.ParcelCreator
import splash.SplashSource

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class SplashExtra(
    val fromType: SplashSource,
    val intent: Intent,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name string is written, so reading back must map that name to a SplashSource.
        dest.writeString(fromType.name)
        dest.writeParcelable(intent, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplashExtra> = ParcelCreator(17)
    }
}
