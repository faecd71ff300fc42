/*
 * Contract for a disk cache: map a request to a file, finish a write, and release a player.
 */
package cache

import binding.FooterBinding
import java.io.File
import storage.CacheRequest

/** A disk cache: the file for a key, and the end of a write. */
interface CacheFileCreator {
    fun createCacheFile(key: CacheRequest): File?

    fun onComplete(key: CacheRequest, holder: FooterBinding)

    fun onRelease(player: Any?)
}
