/*
 * Maps a file item or a string to a pair of a Glide cache key and a fetcher, with kind choosing
 * which input type is expected: 0 for FileItem, anything else for String. matches checks the type
 * only by casting.
 */
package app.ratingitem.model

import app.files.FileItem
import loader.LoadPair
import loader.ModelFetcher
import loader.PairFactory
import owner.ActivityOwner
import com.bumptech.glide.signature.ObjectKey

class TypedFunction(@JvmField val kind: Int) : PairFactory {

    /**
     * Returns true or throws ClassCastException from the cast, so it never returns false.
     */
    override fun matches(value: Any): Boolean {
        return when (kind) {
            0 -> {
                value as FileItem
                true
            }
            else -> {
                value as String
                true
            }
        }
    }

    override fun bindPair(
        convertFile: Any,
        widthPixels: Int,
        heightPixels: Int,
        configuration: ActivityOwner
    ): LoadPair<ObjectKey, ModelFetcher> {
        return when (kind) {
            0 -> {
                // Kind 0 keys on the item's fileType, so items with equal fileType share a key,
                // while the fetcher still gets the whole item.
                val fileData = (convertFile as FileItem).fileType
                LoadPair(ObjectKey(fileData), ModelFetcher(convertFile))
            }
            else -> {
                val fileData = convertFile as String
                LoadPair(ObjectKey(fileData), ModelFetcher(fileData))
            }
        }
    }
}
