/*
 * Adapts Glide's Option.CacheKeyUpdater. update passes its key bytes, value and digest straight to
 * updateDigest, which implementers write.
 */
package cachekey

import com.bumptech.glide.load.Option
import java.security.MessageDigest

/** Glide's option cache-key updater under the decompiled method name [updateDigest]. */
interface DigestUpdater : Option.CacheKeyUpdater<Any> {
    fun updateDigest(keyBytes: ByteArray, o: Any, digest: MessageDigest)

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) =
        updateDigest(keyBytes, value, messageDigest)
}
