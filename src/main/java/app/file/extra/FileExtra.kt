/*
 * Holds a path string and an integer mode as a Parcelable value that Android components can pass
 * to each other. equals, hashCode and the parcel layout all use the same two fields. Rebuilding
 * from a parcel goes through the shared creator.
 */
package app.file.extra

import creators.ExtraCreator

import android.os.Parcel
import android.os.Parcelable

class FileExtra(
    @JvmField val path: String,
    @JvmField val mode: Int
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileExtra) return false

        if (path != other.path) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        // This is the usual 31-multiplier combination; for example, a path hash of 2 and a mode of
        // 3 give 31 * 2 + 3 = 65.
        result = 31 * result + mode
        return result
    }

    override fun toString(): String {
        return "FileExtra(path=$path, mode=$mode)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The path goes in before the mode, and whatever reads this parcel must take them back in
        // the same order.
        parcel.writeString(path)
        parcel.writeInt(mode)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FileExtra> = ExtraCreator(10) as Parcelable.Creator<FileExtra>
    }
}
