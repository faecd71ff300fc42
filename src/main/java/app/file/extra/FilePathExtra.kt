/*
 * Bundles an optional password, an optional list of selected FileData items and an integer type as
 * a Parcelable value. The parcel layout is the type, then the flagged list block, then the
 * password. selectedList is a var, so equals and hashCode read whatever list it holds at call
 * time, and reassigning it changes both.
 */
package app.file.extra

import creators.ExtraCreator

import android.os.Parcel
import android.os.Parcelable

import app.files.FileData

class FilePathExtra(
    @JvmField val password: String?,
    @JvmField var selectedList: List<FileData>?,
    @JvmField val type: Int
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilePathExtra) return false

        if (type != other.type) return false
        if (selectedList != other.selectedList) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        // The hash starts from the type and folds in the list and then the password, with 0
        // standing in for either one when it is null.
        result = 31 * result + (selectedList?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilePathExtra(type=$type, selectedList=$selectedList, password=$password)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // A mutable property cannot be smart cast, so the list is read once into a local; that
        // keeps the null check valid for the branch below.
        val list = selectedList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 is followed by the size and then each element, so an empty list writes 1 and
            // then 0.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeString accepts null, so the password needs no presence flag of its own.
        parcel.writeString(password)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FilePathExtra> = ExtraCreator(12) as Parcelable.Creator<FilePathExtra>
    }

}
