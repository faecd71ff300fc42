/*
 * Keeps one `store` field whose type depends on the constructor: a task scope, a file channel or
 * an access-ordered map. Each method casts `store` to the type it needs, so an instance only
 * supports the methods that match how it was built. `put`, `get` and `trimToSize` run a
 * least-recently-used map. `put` adds the new entry's size, subtracts the size of any entry it
 * replaces, then trims. `loadAll` launches jobs on the scope and waits for them, and the digest
 * method hashes a mapped region of the channel.
 */
package cache.lru

import requests.LoadRequest
import entries.SizedEntry
import scheduling.ContextStore
import results.Results
import com.google.android.gms.internal.ads.xBYvv5XHsbtQAMthYNkaHEAKOpeEMXaT4VXtKq7JiV_2

import java.io.IOException
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.util.ArrayList
import java.util.LinkedHashMap

import concurrent.TaskBuilders
import concurrent.PendingTask
import concurrent.TaskScope
import concurrent.JobGroup

open class MappedFileCache : xBYvv5XHsbtQAMthYNkaHEAKOpeEMXaT4VXtKq7JiV_2 {

    @JvmField
    val store: Any
    @JvmField
    val maxSize: Long
    @JvmField
    var currentSize: Long = 0

    /**
     * Defaults maxSize to 1500 and currentSize to 0.
     */
    constructor(store: TaskScope) : this(store, 1500L, 0L)

    constructor(store: TaskScope, maxSize: Long, currentSize: Long) {
        this.store = store
        this.maxSize = maxSize
        this.currentSize = currentSize
    }

    constructor(channel: FileChannel, maxSize: Long, currentSize: Long) {
        this.store = channel
        this.maxSize = maxSize
        this.currentSize = currentSize
    }

    constructor(maxSize: Long) {
        // Capacity 100, load factor 0.75 and accessOrder true, so each get moves its key to the
        // end and iteration starts at the least recently used entry.
        this.store = LinkedHashMap<Any?, SizedEntry?>(100, 0.75f, true)
        this.maxSize = maxSize
    }

    @Synchronized
    fun get(key: Any?): Any? {
        // Returns null both for a missing key and for a key stored with a null value.
        return (store as LinkedHashMap<Any?, SizedEntry?>)[key]?.value
    }

    //size of a single item
    open fun sizeOf(any: Any?): Int {
        return 1
    }

    open fun onEvicted(key: Any?, value: Any?) {

    }

    @Synchronized
    fun put(key: Any?, value: Any?): Any? {
        val valueSize = sizeOf(value)
        // With maxSize 10, a value of size 10 is rejected and handed to onEvicted.
        if (valueSize.toLong() >= maxSize) {
            // This value is too big to store.
            onEvicted(key, value)
            return null
        }

        if (value != null) {
            currentSize += valueSize.toLong()
        }

        // A null value is stored as a null entry and adds no size.
        val previous = (store as LinkedHashMap<Any?, SizedEntry?>).put(key, if (value == null) null else SizedEntry(valueSize, value))

        if (previous != null) {
            currentSize -= previous.size.toLong()

            // Size is adjusted for every replacement, but an equal value is not reported as
            // evicted.
            if (previous.value != value)
                onEvicted(key, previous.value)
        }

        // With maxSize 3 and three size-1 entries, adding a fourth key raises currentSize to 4, so
        // the eldest entry is dropped.
        trimToSize(maxSize)

        return previous?.value
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or
     * below the requested size.
     *
     * @param maxSize the maximum size of the cache before returning. May be -1
     * to evict even 0-sized elements.
     */
    @Synchronized
    fun trimToSize(maxSize: Long) {
        while (true) {
            if (currentSize <= maxSize) {
                break
            }

            // Uses a fresh iterator each pass, so the first entry is always the least recently
            // accessed.
            val iterator = (store as LinkedHashMap<Any?, SizedEntry>).entries.iterator()
            val entry = iterator.next()
            val value = entry.value
            currentSize -= value.size.toLong()
            val key = entry.key
            iterator.remove()

            onEvicted(key, value.value)
        }
    }

    override fun zza_3(): Long {
        return currentSize
    }

    suspend fun loadAll(requests: Array<LoadRequest>) {
        val jobs = ArrayList<PendingTask>()

        val scope = (store as TaskScope)

        // one base job, then one job per request
        jobs.add(TaskBuilders.launch(scope, ContextStore.store, FileOpenCoroutine(this@MappedFileCache, null, 6), 2))

        for (request in requests) {
            // Each request's own continuation serves as the job's context.
            jobs.add(TaskBuilders.launch(scope, request.continuation as Continuation2, ImageLoadTask(this@MappedFileCache, request, null, 9), 2))
        }

        if (jobs.isEmpty()) Results.EMPTY else JobGroup(jobs.toTypedArray()).awaitAll()
    }

    @Throws(IOException::class)
    override fun d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(digests: Array<MessageDigest>, offset: Long, length: Int) {
        // maxSize acts as a base position here: with maxSize 1500, offset 20 and length 64, bytes
        // 1520 to 1583 are mapped.
        val bb = (store as FileChannel).map(FileChannel.MapMode.READ_ONLY, maxSize + offset, length.toLong())
        bb.load()

        for (i in digests.indices) {
            // update consumes the buffer up to its limit, so rewinding gives every digest the same
            // bytes.
            bb.position(0)
            digests[i].update(bb)
        }
    }
}
