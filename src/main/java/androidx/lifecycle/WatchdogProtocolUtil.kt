/*
 * Adapts the app's media, version, token, timeout, protocol and trash-record interfaces in one
 * class. The extractor and retriever setters read a byte range of an AssetFileDescriptor, and the
 * version resolver turns two numbers into a three-way result. The static helpers keep a timeout
 * queue in Watchdog's shared state (a sentinel head, a condition and node links), which
 * scheduleTimeout fills and awaitTimeout drains. Other helpers encode protocol names as
 * length-prefixed bytes and bind a TrashFile to seven positional parameters.
 */
package androidx.lifecycle

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import binding.FooterBinding
import cache.CacheFileCreator
import digest.DigestUpdater
import extractor.ExtractorSetter
import functions.Transformer
import http.Protocol
import insets.ElapsedClock
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import ops.RefreshTokenPair
import provider.IgTokenKeyProvider
import provider.VersionSource
import retriever.RetrieverSetter
import seek.VersionInfo
import sql.RowCursor
import storage.CacheRequest
import storage.TokenKeyProvider
import timing.ProtocolBuffer
import timing.Watchdog
import token.TokenSource
import app.trash.TrashFile
import version.VersionResolver
import viewer.HolderProvider
import viewer.ViewerHolder
import watchdog.WatchdogThread

class WatchdogProtocolUtil : CacheFileCreator, VersionResolver,
    HolderProvider, ElapsedClock, DigestUpdater, ExtractorSetter, Transformer, IgTokenKeyProvider,
    RetrieverSetter, TokenKeyProvider {
    override fun createCacheFile(key: CacheRequest): File? = null

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, source: Any?) {
        // The source must be an AssetFileDescriptor, or the cast throws ClassCastException; only
        // its startOffset..startOffset+length slice is read, so an asset stored inside a larger
        // file can be used.
        extractor.setDataSource(
            (source as AssetFileDescriptor).fileDescriptor,
            source.startOffset,
            source.length,
        )
    }

    override fun setRetrieverSource(metaRetriever: MediaMetadataRetriever, source: Any?) {
        // Uses the same cast and descriptor slice as setExtractorSource.
        metaRetriever.setDataSource(
            (source as AssetFileDescriptor).fileDescriptor,
            source.startOffset,
            source.length,
        )
    }

    override fun onComplete(key: CacheRequest, holder: FooterBinding) {
    }

    override fun onRelease(player: Any?) {
    }

    override fun resolveVersionInfo(
        context: Context,
        packageID: String,
        versionSource: VersionSource,
    ): VersionInfo {
        val deviceVersion = VersionInfo()
        deviceVersion.installed = versionSource.installedVersion(context, packageID)
        deviceVersion.latest = versionSource.latestVersion(context, packageID, true)
        // The order of the cases matters: installed 0 and latest 0 gives 0, installed 3 and latest
        // 3 gives -1, and installed 2 and latest 5 gives 1. Without the first case, two zeros
        // would give -1.
        deviceVersion.result = when {
            deviceVersion.installed == 0 && deviceVersion.latest == 0 -> 0
            deviceVersion.installed >= deviceVersion.latest -> -1
            else -> 1
        }
        return deviceVersion
    }

    override fun createHolder(): Any {
        return ViewerHolder()
    }

    override val refreshTokenKey: String
        get() = "refresh_access_token"

    override fun apply(t: Any?): Any {
        // Expects exactly [String, TokenSource] in that order; any other size throws
        // IllegalArgumentException, and wrong element types throw ClassCastException.
        val array = t as Array<*>
        if (array.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got ${array.size}")
        }
        val refreshToken = array[0] as String
        val tokenSource = array[1] as TokenSource
        return RefreshTokenPair(refreshToken, tokenSource)
    }

    override val igRefreshTokenKey: String
        get() = "ig_refresh_token"

    override fun updateDigest(buffer: ByteArray, fileSystem: Any?, messageDigest: MessageDigest) {
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    companion object {
        @JvmStatic
        fun scheduleTimeout(
            node: Watchdog,
            timeoutNanos: Long,
            hasDeadline: Boolean,
        ) {
            // The first call creates the sentinel head and starts the daemon thread lazily, and
            // the daemon flag keeps that thread from holding the process open.
            if (Watchdog.head == null) {
                Watchdog.head = Watchdog()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }

            val start = System.nanoTime()
            // With a 5 s timeout and a deadline 3 s away, timeoutAt is start + 3 s, the nearer of
            // the two. When neither is set, this throws AssertionError.
            node.timeoutAt = when {
                timeoutNanos != 0L && hasDeadline -> start + minOf(timeoutNanos, node.deadlineNanoTime() - start)
                timeoutNanos != 0L -> start + timeoutNanos
                hasDeadline -> node.deadlineNanoTime()
                else -> throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.timeoutAt - start
            // The loop compares times relative to start, not absolute nanoTime values, so the
            // order stays right if the clock value wraps. It stops before the first node that
            // expires later, so a node with the same time goes behind the nodes already queued.
            var prev = Watchdog.head!!
            while (true) {
                val next = prev.next ?: break

                if (remainingNanos < next.timeoutAt - start) {
                    break
                }

                prev = next
            }

            node.next = prev.next
            prev.next = node

            // Wake up the watchdog when inserting at the front.
            if (prev === Watchdog.head) {
                // Signals only when the new node became first, because that is the only case that
                // shortens the waiter's current wait.
                Watchdog.condition.signal()
            }
        }

        /**
         * Returns the head sentinel when the queue stayed empty past the idle timeout, null when
         * the caller should look again, or the node that expired after unlinking it.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): Watchdog? {
            // Get the next eligible node.
            val node = Watchdog.head!!.next

            // The queue is empty. Wait for something to be enqueued.
            if (node == null) {
                val startNanos = System.nanoTime()
                Watchdog.condition.await(Watchdog.idleTimeoutMillis, TimeUnit.MILLISECONDS)

                // Both checks run again after waking, because a signal may have queued a node or
                // the wait may have ended early.
                return if (Watchdog.head!!.next == null && System.nanoTime() - startNanos >= Watchdog.idleTimeoutNanos) {
                    Watchdog.head // The idle timeout elapsed.
                } else {
                    null // The situation has changed.
                }
            }

            val waitNanos = node.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                // Wait until the head times out.
                Watchdog.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returns null instead of the node, since a node with an earlier time may have
                // been inserted during the wait.
                return null
            }

            // The head of the queue has timed out. Remove it.
            Watchdog.head!!.next = node.next
            // Clearing next detaches the removed node from the rest of the queue.
            node.next = null
            node.state = 2

            return node
        }

        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): List<String> {
            // Drops HTTP_1_0 and keeps each remaining protocol's string, in the input order.
            return protocols.filter { protocol ->
                protocol != Protocol.HTTP_1_0
            }.map { it.protocol }
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Each name becomes one length byte followed by its UTF-8 text, so "h2" becomes 2,
            // 'h', '2'; readByteArray(size) then drains the whole buffer.
            return ProtocolBuffer().run {
                filterProtocols(protocols).forEach { protocol ->
                    writeByte(protocol.length)
                    writeUtf8(protocol)
                }
                readByteArray(size)
            }
        }

        @JvmStatic
        fun writeRecord(writer: RowCursor, record: Any?) {
            record as TrashFile
            // Parameter indices start at 1, and this order must match the columns of the statement
            // behind the cursor.
            writer.bindString(1, record.name)
            writer.bindString(2, record.path)
            writer.bindString(3, record.target)
            writer.bindLong(4, record.size)
            writer.bindLong(5, record.fileType)
            writer.bindLong(6, record.deleteTime)
            writer.bindLong(7, record.expiredTime)
        }
    }
}
