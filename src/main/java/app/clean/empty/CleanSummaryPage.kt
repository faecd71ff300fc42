/*
 * Builds a notification-style summary card for empty-directory cleanup. fetchData checks storage
 * access, lists the external storage root and stores the entry count in `count`. It returns a
 * KeyEight result when access is missing or the listing is empty, and null otherwise. getFallback
 * reads `count` to build highlighted card text, so the card reflects the last fetchData run, or
 * zero before any run.
 */
package app.clean.empty

import android.content.Intent
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.summary.SummaryCard
import args.EmptyCleanArgs
import app.clean.intent.EmptyCleanIntents
import app.keys.ItemViewHolder
import app.keys.KeyEight
import app.keys.NotificationType
import app.files.DirectoryListing
import app.notify.config.NotifyConfigData
import app.support.StringDecoder
import connectivity.ConnectivityChecker
import app.gallavio.TimedContentLoader
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import java.text.NumberFormat

class CleanSummaryPage : TimedContentLoader() {

    /**
     * Written by fetchData and read by getFallback; it starts at 0.
     */
    @JvmField
    var count = 0

    override fun getStore(): NotifyConfigData {
        return NotifyConfigData(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun getFallback(): SummaryCard {
        val context = RichApp.appContext
        val statsStr = AppContextHolder.ResourceAccess.getContext().getString(R.string.lz, count)

        val descriptionText = SpannableString(statsStr)
        var formattedCount: Any? = count
        try {
            // Formats the count for the current locale; for example, 1234 becomes "1,234" in a US
            // locale, and that exact text must appear in statsStr to be highlighted.
            formattedCount = NumberFormat.getInstance().format(formattedCount)
        } catch (e: Exception) {
            // keep the raw count if it cannot be formatted
        }
        val countText = formattedCount?.toString()
        val variableTextIndex: Int
        val variableTextEnd: Int
        if (countText != null) {
            // indexOf finds the first match, so if the same digits appear earlier in the message,
            // that earlier text is the part that gets colored.
            variableTextIndex = descriptionText.indexOf(countText, 0)
            variableTextEnd = countText.length + variableTextIndex
        } else {
            variableTextEnd = 0
            variableTextIndex = -1
        }
        val highlightColor = AppContextHolder.ResourceAccess.getContext().getColor(R.color.b1)
        // -1 means the count text was not found in the message, so the text is left uncolored.
        if (variableTextIndex != -1) {
            descriptionText.setSpan(
                ForegroundColorSpan(highlightColor),
                variableTextIndex,
                variableTextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val STATE = SummaryCard(
            AppContextHolder.ResourceAccess.getContext(),
            descriptionText,
            NotificationType.EMPTY_CLEAN
        )
        return STATE
    }

    override fun createIntent(): Intent {
        val PASS = EmptyCleanPage.DEFAULT_CASE
        return EmptyCleanIntents.createEmptyCleanIntent(EmptyCleanArgs.DEFAULT)
    }

    override suspend fun fetchData(): ItemViewHolder? {
        // Without storage access it returns early and leaves `count` at its previous value.
        if (!ConnectivityChecker.hasStorageAccess()) return KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val FIELD1 = Environment.getExternalStorageDirectory()
        val FIELD0 = DirectoryListing(FIELD1)

        // Set before the empty check, so an empty listing resets `count` to 0.
        count = FIELD0.size
        if (FIELD0.isEmpty()) return KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Null is returned only when the storage root has at least one entry.
        return null
    }
}
