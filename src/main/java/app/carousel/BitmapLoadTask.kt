/*
 * Runs one of four suspendable jobs chosen by kind: a cached-or-rendered page bitmap, a retrying
 * bitmap load into a view holder, a filtered record round trip through a temp file, or a file
 * collection pass. Each secondary constructor fixes kind and packs its arguments into the same
 * untyped fields, which invoke casts back. The receiver passed to invoke must match the kind: a
 * CoroutineScope for kind 0 and an EntryCollector for kind 3.
 */
package app.carousel

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.collect.ListConversions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.recordio.RecordWriter
import app.records.RecordOptions
import app.stream.EntryCollector
import app.support.RecordReader
import app.support.StringDecoder
import com.dramevio.rich.filemanager.custom.FileView
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * One class for four coroutine bodies; [kind] selects which one [invoke] runs.
 */
class BitmapLoadTask private constructor(
    val kind: Int,
    val position: Int,
    val pageCache: Any?,
    val argument: Any?,
    val payload: Any?,
    var target: Any?
) {

    /**
     * Kind 2: pageCache holds the query, argument the items and payload the options.
     */
    constructor(position: Int, options: RecordOptions, query: String?, items: List<*>?) :
        this(2, position, query, items, options, null)

    /**
     * Kind 0: pageCache holds the cache, argument the callback and payload the bitmap handed to
     * the render job.
     */
    constructor(position: Int, cache: PdfPageCache, bitmap: Bitmap?, callback: (Boolean, Int, Bitmap?) -> Unit) :
        this(0, position, cache, callback, bitmap, null)

    /**
     * Kind 1: pageCache holds the attempt counter, argument the retry runnable, payload the source
     * and target the holder.
     */
    constructor(
        holder: PageViewHolder,
        position: Int,
        attempts: Ref.IntRef,
        taskRef: Ref.ObjectRef<Runnable>,
        source: PageBitmapSource
    ) : this(1, position, attempts, taskRef, source, holder)

    constructor(context: Context, items: List<*>?, query: String?, position: Int) :
        this(3, position, context, items, query, null)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val cache = pageCache as PdfPageCache
                val callback = argument as (Boolean, Int, Bitmap?) -> Unit
                val bitmap = cache.bitmapStore.getBitmapFromCache(position)
                // A cache hit is delivered on the main thread and no render is started.
                if (bitmap != null) {
                    withContext(Dispatchers.Main) { callback(true, position, bitmap) }
                } else {
                    val jobs = cache.pendingPages
                    val job = jobs[position]
                    // Start a render job unless one is already running for this page
                    if (job == null || !job.isActive) {
                        // Clears a finished job before the slot is replaced; with no entry this
                        // does nothing.
                        jobs[position]?.cancel(null)
                        jobs[position] = (receiver as CoroutineScope).launch {
                            RenderPageTask(cache, position, payload as Bitmap, callback).run()
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val holder = target as PageViewHolder
                val binding = holder.binding
                val bitmap = withContext(
                    Dispatchers.IO,
                    PageBitmapTask(payload as PageBitmapSource, position, null, 1)
                ) as Bitmap?
                if (bitmap != null && holder.boundPosition == position) {
                    binding.image.setImageBitmap(bitmap)
                    holder.isLoaded = true
                    PageViewHolder.adjustImage(holder, binding.image)
                    binding.loading.progressBar.visibility = View.GONE
                } else if (++(pageCache as Ref.IntRef).element < 10) {
                    // Retry later while the holder is still waiting for its page
                    holder.handler.postDelayed((argument as Ref.ObjectRef<Runnable>).element, 200L)
                }
                return Unit
            }
            2 -> {
                val file = try {
                    val query = pageCache as String?
                    val items = argument as List<*>?
                    if (position <= 0) {
                        if (query.isNullOrBlank()) {
                            return items
                        }
                    }
                    // A failure creating or writing the temp file makes the whole call return
                    // null.
                    val tempFile = File.createTempFile(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    RecordWriter.write(tempFile, query, items, payload as RecordOptions)
                    tempFile
                } catch (e: Exception) {
                    return null
                }
                return try {
                    // Reads back the file just written and converts it to a list; a read failure
                    // also yields null.
                    ListConversions.toList(RecordReader.read(file, null, null, null, null, 31))
                } catch (e: Exception) {
                    null
                }
            }
            else -> {
                // Kind 3 passes its context, items, query and position, with the receiver as
                // collector.
                FileView.collectFiles(
                    pageCache as Context,
                    receiver as EntryCollector,
                    argument as List<*>?,
                    payload as String?,
                    position
                )
                return Unit
            }
        }
    }
}
