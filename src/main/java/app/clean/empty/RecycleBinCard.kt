/*
 * Builds the recycle-bin summary card. fetchData counts recycled entries near expiry and stores
 * the count in recentCount. getFallback reads that count to build a localized message with the
 * number highlighted. createIntent opens the recycle bin, and getStore supplies the notification
 * config. getFallback shows 0 unless fetchData has run first.
 */
package app.clean.empty

import android.content.ContextWrapper
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.database.Repository
import app.keys.KeyEight
import app.keys.ItemViewHolder
import app.keys.NotificationType
import app.notify.config.NotifyConfigData
import app.summary.SummaryCard
import app.support.StringDecoder
import app.gallavio.TimedContentLoader
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import recyclebin.RecycleBinIntents

class RecycleBinCard : TimedContentLoader() {

    /**
     * Written by fetchData and read by getFallback; it stays 0 until fetchData runs.
     */
    var recentCount: Int = 0

    override fun createIntent(): Intent {
        RecycleBinPage.pageId
        return RecycleBinIntents.newRecycleBinIntent(false)
    }

    /**
     * toDays truncates, so an entry 7.9 days from expiry gives 7 and is counted, and entries
     * already past expiry give negative days and are counted too.
     */
    override suspend fun fetchData(): ItemViewHolder? {
        // Counts recycled files whose expiry is at most seven whole days away
        recentCount = Repository.EMPTY.query().filter { TimeUnit.MILLISECONDS.toDays(it.expiredTime - System.currentTimeMillis()) <= 7L }.size
        // A zero count yields the KeyEight holder, and any positive count yields null.
        return if (recentCount == 0) KeyEight(StringDecoder.decode(byteArrayOf(),byteArrayOf())) else null
    }

    override fun getFallback(): SummaryCard {
        val context: ContextWrapper = RichApp.appContext

        val fullText = AppContextHolder.ResourceAccess.getContext().getString(R.string.m0, recentCount)

        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val spannableText = SpannableString(fullText)

        // Falls back to the plain number when formatting fails
        val countString = recentCount.let {
            try {
                NumberFormat.getInstance().format(it)
            } catch (_: Exception) {
                it
            }
        }?.toString()

        // indexOf matches the first occurrence of the locale-formatted count, e.g. 1234 becomes
        // "1,234" in a US locale and spans five characters. If no match is found, start stays -1
        // and no color is applied.
        val start = if (countString != null) spannableText.indexOf(countString) else -1
        // end is only used when start is not -1.
        val end = if (countString != null) start + countString.length else 0

        // Highlights the count inside the text
        val color = AppContextHolder.ResourceAccess.getContext().getColor(R.color.b1)
        if (start != -1) {
            spannableText.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The card carries the highlighted text and is tagged with the recycle-bin notification
        // type.
        return SummaryCard(
            AppContextHolder.ResourceAccess.getContext(),
            spannableText,
            NotificationType.RECYCLE_BIN
        )
    }

    override fun getStore(): NotifyConfigData {
        return NotifyConfigData(
            StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
    }
}
