/*
 * Counts files of at least ten times IntentConstants.SIZE_MB.bytes and turns that count into a
 * summary card with the number colored, plus an intent that opens BigFilePage. fetchData stores
 * the count in fileCount and getFallback reads it, so the card shows 0 unless fetchData has run
 * first.
 */
package app.clean.empty

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.summary.SummaryCard
import connectivity.ConnectivityChecker
import app.files.FileOps
import app.keys.NotificationType
import app.keys.KeyEight
import app.keys.ItemViewHolder
import app.notify.config.NotifyConfigData
import AppContextHolder.ResourceAccess
import app.support.StringDecoder
import app.support.IntentConstants
import app.gallavio.TimedContentLoader
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.bigfile.BigFilePage
import java.text.NumberFormat

class BigFileCountItem : TimedContentLoader() {
    var fileCount = 0

    // Returns null when there are files to show, otherwise the reason to skip.
    override suspend fun fetchData(): ItemViewHolder? {
        // Without storage access it returns the skip marker early and leaves fileCount at its
        // previous value.
        if (!ConnectivityChecker.hasStorageAccess()) return KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A null result stays null through the nullable cast.
        val files = FileOps.cleanUpSuspend("_size >= " + 10 * IntentConstants.SIZE_MB.bytes) as List<*>?
        fileCount = files?.size ?: 0
        // Both a null list and an empty list give the skip marker; a non-empty list gives null.
        return if (files == null || files.isEmpty()) KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else null
    }

    override fun createIntent(): Intent {
        return intentFor(BigFilePage::class.java)
    }

    override fun getFallback(): SummaryCard {
        val context = RichApp.appContext
        val innerText = ResourceAccess.getContext().getString(R.string.lx, fileCount)

        val spannableString = SpannableString(innerText)

        val str = fileCount
        // The count is formatted with the default locale's NumberFormat, so 1234 may become
        // "1,234".
        val number = try {
            NumberFormat.getInstance().format(str)
        } catch (e: Exception) {
            str
        }
        val target = number.toString()
        var startIndex = -1
        var endIndex = 0
        if (target != null) {
            // Only the first match is colored; if the text has no match, startIndex stays -1 and
            // the span is skipped.
            startIndex = spannableString.indexOf(target, ignoreCase = false)
            endIndex = startIndex + target.length
        }

        val targetColor = ResourceAccess.getContext().getColor(R.color.b1)
        if (startIndex != -1) {
            spannableString.setSpan(ForegroundColorSpan(targetColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 构造 Item
        return SummaryCard(
            ResourceAccess.getContext(),
            spannableString,
            NotificationType.BIG_FILE
        )
    }

    override fun getStore(): NotifyConfigData {
        return NotifyConfigData(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
