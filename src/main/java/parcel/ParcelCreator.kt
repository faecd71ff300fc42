/*
 * Rebuilds the app's Parcelable extras and file records from a Parcel, with one creator instance
 * per type picked by the index it is constructed with. createFromParcel reads each type's fields
 * in sequence, so every case must read in exactly the order that type writes them. List-bearing
 * types go through readFileList, which decodes each entry with FileData.CREATOR. newArray covers
 * the same index set, and both methods throw IllegalStateException for any other index. Results
 * are cast unchecked to T, so a creator whose T disagrees with its index fails only where the
 * value is used.
 */
package parcel

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.file.extra.FileCreateExtra
import app.file.extra.FileExtra
import app.file.extra.FileMoreExtra
import app.file.extra.FilePathExtra
import app.file.extra.FileSortExtra
import app.file.extra.NoPermissionDialogExtra
import app.file.extra.NoPermissionExtra
import app.file.extra.PreviewMoreExtra
import app.file.extra.SplashExtra
import app.category.Category
import app.files.FileData
import splash.SplashSource

/** Shared creator of the app's Parcelable extras; the index selects the type it builds. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        // Booleans travel as ints: any non-zero value reads as true.
        9 -> FileCreateExtra(parcel.createStringArrayList(), parcel.readInt() != 0)
        10 -> FileExtra(parcel.readString()!!, parcel.readInt())
        11 -> FileMoreExtra(readFileList(parcel), parcel.readInt())
        // Reads the type and the list before the path string, then passes them in constructor
        // order; swapping the reads would misparse the parcel.
        12 -> {
            val type = parcel.readInt()
            val list = readFileList(parcel)
            FilePathExtra(parcel.readString(), list, type)
        }
        13 -> FileSortExtra(parcel.readString(), parcel.readString())
        14 -> NoPermissionDialogExtra(parcel.readInt(), parcel.readInt())
        15 -> NoPermissionExtra(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as Class<*>,
            parcel.readParcelable(Intent::class.java.classLoader)
        )
        16 -> PreviewMoreExtra(
            if (parcel.readInt() != 0) FileData.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt(),
            parcel.readInt()
        )
        17 -> SplashExtra(
            SplashSource.valueOf(parcel.readString()!!),
            parcel.readParcelable<Intent>(Intent::class.java.classLoader)!!
        )
        23 -> FileData(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )
        24 -> Category(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        else -> throw IllegalStateException("Unknown parcel type $index")
    } as T

    override fun newArray(size: Int): Array<T?> = when (index) {
        9 -> arrayOfNulls<FileCreateExtra>(size)
        10 -> arrayOfNulls<FileExtra>(size)
        11 -> arrayOfNulls<FileMoreExtra>(size)
        12 -> arrayOfNulls<FilePathExtra>(size)
        13 -> arrayOfNulls<FileSortExtra>(size)
        14 -> arrayOfNulls<NoPermissionDialogExtra>(size)
        15 -> arrayOfNulls<NoPermissionExtra>(size)
        16 -> arrayOfNulls<PreviewMoreExtra>(size)
        17 -> arrayOfNulls<SplashExtra>(size)
        23 -> arrayOfNulls<FileData>(size)
        24 -> arrayOfNulls<Category>(size)
        else -> throw IllegalStateException("Unknown parcel type $index")
    } as Array<T?>

    private fun readFileList(parcel: Parcel): List<FileData>? {
        // The layout is flag, size, then entries: for example 1, 2 and two FileData records give a
        // list of two, while a leading 0 gives null without reading a size.
        if (parcel.readInt() == 0) return null
        val size = parcel.readInt()
        val list = ArrayList<FileData>(size)
        repeat(size) { list.add(FileData.CREATOR.createFromParcel(parcel)) }
        return list
    }
}
