/*
 * Gathers static helpers used across the app: copying a trash entry to a free target path, loading
 * rounded 50 dp images with Glide, formatting durations and byte sizes, parsing suffixed duration
 * strings, clipboard access, dp conversion, turning paths into content URIs, inserting a list ad
 * entry and reading a stream fully into memory. The clipboard, dp and content URI helpers read the
 * application context from ResourceAccess, and so do the image loaders through their dp sizes. The
 * abstract members are callbacks taking views and positions that subclasses must supply, while the
 * offset hooks default to zero and the attach hook does nothing.
 */
package app.util

import app.continuation.ImageLoadTask
import app.trash.TrashFile
import app.ui.PhotoListListener
import app.files.FileItem
import app.files.FileOps
import app.ads.list.ListAdData
import kotlin.math.roundToInt
import app.time.TimeSuffix
import java.io.InputStream
import AppContextHolder.ResourceAccess
import com.bumptech.glide.signature.ObjectKey
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.dramevio.rich.filemanager.R
import java.io.File
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import error.CoroutineLauncher
import app.support.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import android.text.TextUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

abstract class AppUtils {

    /**
     * Both offset hooks return zero unless a subclass overrides them.
     */
    open fun getDefaultOffset(): Int {
        return 0
    }

    open fun getViewDragOffset(view: View): Int {
        return 0
    }

    open fun onViewAttached(view: View, i: Int) {
    }

    abstract fun clampViewPositionHorizontal(view: View, i: Int): Int

    abstract fun tryCaptureView(view: View, i: Int): Boolean

    abstract fun onViewDragStateChanged(i: Int)

    abstract fun onViewPositionChanged(view: View, i: Int, i2: Int)

    abstract fun clampViewPositionVertical(view: View, i: Int): Int

    abstract fun onViewReleased(view: View, f: Float, f2: Float)

    companion object {
        // Copies the entry's path to its recorded target, recursively so directories work too, and
        // asks FileOps.makeUniqueFile for another name rather than overwriting an existing target.
        // On success it returns a copy of the record pointing at the real destination path; any
        // failure or exception yields null.
        @JvmStatic
        fun copyFileToCache(file: TrashFile): TrashFile? {
            try {
                val source = File(file.path)
                var target = File(file.target)
                if (target.exists()) {
                    target = FileOps.makeUniqueFile(target)
                }
                if (source.copyRecursively(target)) {
                    val absolutePath = target.absolutePath
                    return TrashFile.copy(file, absolutePath, false, 251)
                }
            } catch (e: Exception) {
            }
            return null
        }

        // Runs ImageLoadTask for the listener and string on the main dispatcher, suspending the
        // caller until it finishes.
        @JvmStatic
        suspend fun loadTask(
            photoListListener: PhotoListListener,
            str: String
        ) {
            withContext(
                Dispatchers.Main,
                ImageLoadTask(photoListListener, str, null, 5) as suspend CoroutineScope.() -> Any?
            )
        }

        /** [loadTask] for callers that hold the continuation themselves (function references, Java). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runOnDispatcher(photoListListener: PhotoListListener, str: String?, continuation: kotlin.coroutines.Continuation<*>?): Any? =
            (AppUtils.Companion::loadTask as (PhotoListListener, String?, kotlin.coroutines.Continuation<*>?) -> Any?)(photoListListener, str, continuation)

        // The main request loads the file's content URI while a thumbnail request loads the
        // FileItem itself with the same crop, rounding and size, so Glide can show that preview
        // until the full image is ready.
        @JvmStatic
        fun loadThumbnail(imageView: ImageView, fileItem: FileItem?) {
            val size = dpToPixelsInt(50.0f)
            val transforms = arrayListOf<Transformation<Bitmap>>(
                    CenterCrop()
            )
            val radius = dpToPixelsInt(10.0f)
            transforms.add(RoundedCorners(radius))
            val combined = MultiTransformation(transforms)
            val drawableRequestBuilder = RequestOptions().transform(combined)
            val requestManager = Glide.with(imageView)
            // A null item or path passes null to load, skipping the content URI conversion.
            val load = requestManager.load(fileItem?.filePath?.toContentUri())
            // Cache key changes whenever the path, type or modification time of the file changes
            val signature =
                "${fileItem?.filePath}-${fileItem?.mimeType}-${fileItem?.fileType}-${fileItem?.modifyTime}"
            load.signature(ObjectKey(signature))
                .thumbnail(
                    Glide.with(imageView).`as`(Drawable::class.java).load(fileItem)
                        .apply(drawableRequestBuilder)
                        .override(size, size)
                )
                .apply(drawableRequestBuilder)
                .override(size, size)
                .into(imageView)
        }

        // Gives the same 50 dp center-cropped, 10 dp rounded look as loadThumbnail, but loads the
        // string directly with no thumbnail and no custom signature, so Glide keys its cache on
        // the string alone.
        @JvmStatic
        fun loadImage(imageView: ImageView, str: String) {
            val size =
                dpToPixelsInt(50.0f)

            val arrayList = arrayListOf<Transformation<Bitmap>>(
                    CenterCrop()
            )
            arrayList.add(RoundedCorners(dpToPixelsInt(10.0f)))
            val request = Glide.with(imageView).`as`(Drawable::class.java).load(str)
            val combined = MultiTransformation(arrayList)
            request.apply(
                RequestOptions().transform(combined)
            ).override(size, size).into(imageView)
        }

        // Takes milliseconds, drops the part below one second, then picks one of three decoded
        // format strings by size: seconds under a minute, minutes and seconds under an hour, else
        // hours, minutes and seconds. For example 3,725,000 ms gives 3725 s, so hours 1, minutes
        // 2, seconds 5. Zero or negative input returns a separate decoded string.
        @JvmStatic
        fun formatDuration(j: Long): String {
            var seconds = j / 1000
            if (seconds <= 0) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            if (seconds < 60) {
                val StringFog = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val format = String.format(Locale.getDefault(), StringFog, seconds)
                return format
            }
            if (seconds < 3600) {
                val minutes = seconds / 60
                seconds %= 60
                val StringFog2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val format2 = String.format(Locale.getDefault(), StringFog2, minutes, seconds)
                return format2
            }
            val hours = seconds / 3600
            seconds %= 3600
            val minutes2 = seconds / 60
            seconds %= 60
            val StringFog3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val format3 = String.format(Locale.getDefault(), StringFog3, hours, minutes2, seconds)
            return format3
        }

        // Picks the unit index as the whole part of log base 1024 of the size, divides by 1024 to
        // that power and prints exactly two fraction digits in the default locale, then a space
        // and the unit name. For example 1,536 bytes gives a log of about 1.06, index 1 and value
        // 1.5, shown as 1.50 in an English locale.
        @JvmStatic
        fun formatFileSize(j: Long): String {
            if (j <= 0) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            val units = Array(5) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) } // the unit names (hidden strings)
            val value = j.toDouble()
            val index = (log10(value) / log10(1024.0)).toInt()
            val doubleValue =
                value / 1024.0.pow(index)
            val instance = NumberFormat.getInstance()
            instance.minimumFractionDigits = 2
            instance.maximumFractionDigits = 2
            val concat = instance.format(doubleValue) + " " + units[index]
            return concat
        }

        // Expects an amount followed by a one-character unit that must equal the name of a
        // TimeSuffix entry, and converts through that entry's TimeUnit. An empty string or unknown
        // unit returns defaultValue. A non-numeric amount, or a single character that leaves the
        // amount empty, makes toLong throw NumberFormatException.
        @JvmStatic
        fun parseDurationToMillis(defaultValue: Long, durationStr: String): Long {
            if (TextUtils.isEmpty(durationStr)) {
                return defaultValue
            }
            // The last character names the unit, the rest is the amount
            val substring = durationStr.substring(durationStr.length - 1)
            val parseLong = durationStr.substring(0, durationStr.length - 1).toLong()
            var timeUnit: TimeSuffix? = null
            val iterator = TimeSuffix.entries.iterator()
            while (true) {
                if (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.name == substring) {
                        timeUnit = next
                        break
                    }
                } else {
                    break
                }
            }
            timeUnit?.let { tz ->
                return tz.unit.toMillis(parseLong)
            }
            return defaultValue
        }

        // Truncates the instant to midnight in the default time zone; Calendar fields 11 to 14 are
        // hour of day, minute, second and millisecond.
        @JvmStatic
        fun startOfDay(j: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(j)
            calendar.set(11, 0)
            calendar.set(12, 0)
            calendar.set(13, 0)
            calendar.set(14, 0)
            return calendar.getTimeInMillis()
        }

        // Puts the text on the clipboard as plain text labelled with the R.string.an resource,
        // looking the service up by a decoded name. It returns false only when setPrimaryClip
        // throws.
        @JvmStatic
        fun copyToClipboard(charSequence: CharSequence): Boolean {
            val cMgr = ResourceAccess.getContext().getSystemService(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as? ClipboardManager
            val newPlainText = ClipData.newPlainText(
                ResourceAccess.getContext().getString(R.string.an),
                charSequence
            )
            try {
                cMgr?.setPrimaryClip(newPlainText)
                return true
            } catch (e: Exception) {
                return false
            }
        }

        // Rounds to the nearest whole pixel, so 10 dp at density 2.0 gives 20.
        @JvmStatic
        fun dpToPixelsInt(f: Float): Int {
            return dpToPixels(f).roundToInt()
        }

        // Unit 1 in applyDimension is dip, so the result is the value times the display density of
        // the application context.
        @JvmStatic
        fun dpToPixels(f: Float): Float {
            return TypedValue.applyDimension(
                1,
                f,
                ResourceAccess.getContext().resources.displayMetrics
            )
        }

        // From API 24 a file URI handed to another app fails, so the path goes through
        // FileProvider with a decoded authority that must match a provider declared for the app;
        // older versions use a plain file URI.
        @JvmStatic
        fun String.toContentUri(): Uri {
            return if (Build.VERSION.SDK_INT >= 24) {
                val authority = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val applicationContext = ResourceAccess.getContext()
                val file = File(this)
                FileProvider.getUriForFile(applicationContext, authority, file)
            } else {
                Uri.fromFile(File(this))
            }
        }

        // Returns a new list with a ListAdData entry inserted at index today, leaving the input
        // untouched. The original list comes back when it is empty, when today is null or when the
        // listener's hidden flag is set. An index outside 0 to size makes add throw
        // IndexOutOfBoundsException.
        @JvmStatic
        fun insertItemAt(
            recycleBinList: List<Any>,
            today: Int?,
            PhotoAlbum: PhotoListListener
        ): List<Any> {
            var temp = recycleBinList

            if (recycleBinList.isNotEmpty()) {
                if (today != null && !PhotoAlbum.hidden) {

                    val newList = ArrayList<Any>(recycleBinList)

                    newList.add(today, ListAdData(today, null))

                    temp = newList

                }

            }

            return temp

        }

        // Reads the whole stream in chunks of up to 8192 bytes and joins them
        @JvmStatic
        fun readStreamBytes(inputStream: InputStream): ByteArray {
            var output: ByteArray? = null
            var total = 0
            // len counts the bytes still allowed; starting at Int.MAX_VALUE means the stream is
            // read to its end in practice.
            var len = Int.MAX_VALUE
            var output2: ArrayList<ByteArray>? = null
            var readBlock = 0
            do {
                val bufferLen = Math.min(len, 8192)
                var buffer = ByteArray(bufferLen)
                var read = 0
                // Fills the current buffer until end of stream (-1); once it is full the requested
                // length is zero, read returns 0 and the loop ends too.
                while (true) {
                    readBlock = inputStream.read(buffer, read, Math.min(bufferLen - read, len))
                    if (readBlock <= 0) break
                    read += readBlock
                    len -= readBlock
                }
                if (read > 0) {
                    // Stops total from passing 2147483639, the largest joined array this method
                    // will build.
                    if (2147483639 - total < read) {
                        throw OutOfMemoryError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    // A short final chunk is trimmed so each stored chunk holds only bytes that
                    // were read.
                    if (read < bufferLen) buffer = buffer.copyOfRange(0, read)
                    total += read
                    // The first chunk is kept alone and the list is created only when a second
                    // arrives, so a stream of 8192 bytes or less needs no join.
                    if (output == null) {
                        output = buffer
                    } else {
                        if (output2 == null) {
                            output2 = ArrayList()
                            output2.add(output)
                        }
                        output2.add(buffer)
                    }
                }
            } while (readBlock >= 0 && len > 0)
            val chunks = output2
            // With no chunk list, the result is an empty array, the single chunk itself, or a copy
            // trimmed to total.
            if (chunks == null) {
                if (output == null) {
                    return ByteArray(0)
                }
                if (output.size == total) {
                    return output
                }
                return Arrays.copyOf(output, total)
            }
            // Concatenates the chunks in order; 20,000 bytes, for example, are stored as 8192,
            // 8192 and 3616 and copied at offsets 0, 8192 and 16384.
            val joined = ByteArray(total)
            var offset = 0
            var remain = total
            for (chunk in chunks) {
                val range = Math.min(chunk.size, remain)
                System.arraycopy(chunk, 0, joined, offset, range)
                offset += range
                remain -= range
            }
            return joined
        }
    }
}
