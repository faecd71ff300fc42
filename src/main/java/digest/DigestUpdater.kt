/*
 * Implementations write into the given MessageDigest, using the buffer and file system they are
 * handed.
 */
package digest

import java.security.MessageDigest

/** Adds a value to a cache key's digest. */
interface DigestUpdater {
    fun updateDigest(buffer: ByteArray, fileSystem: Any?, messageDigest: MessageDigest)
}
