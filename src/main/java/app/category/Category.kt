/*
 * Describes a file category by its type, resource ids, optional path and two optional preference
 * keys, and writes itself to a Parcel so it can be passed between components.
 */
package app.category

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

/**
 * A file category of the file pages: its [type], [title] (string resource) and [icon] (drawable
 * resource), the folder [path] it shows (if any), and the preference keys of its sort order
 * ([sortTypeKey]) and of its priority ([priorityKey]).
 */
data class Category(
    @JvmField val type: Int,
    @JvmField val title: Int = 0,
    @JvmField val icon: Int = 0,
    @JvmField val path: String? = null,
    @JvmField val sortTypeKey: String? = null,
    @JvmField val priorityKey: String? = null,
) : Parcelable {

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes three ints and then three nullable strings, in declaration order; the reader must
        // take them back in the same order or the fields shift.
        dest.writeInt(type)
        dest.writeInt(title)
        dest.writeInt(icon)
        dest.writeString(path)
        dest.writeString(sortTypeKey)
        dest.writeString(priorityKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = ParcelCreator(24)
    }
}
