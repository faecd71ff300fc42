/*
 * Builds a recycle-bin notification. fetchData queries Repository.EMPTY and stores the number of
 * results in itemCount. getFallback later reads that count to build a SummaryCard whose message
 * highlights the formatted number, and createIntent supplies the intent that opens the recycle
 * bin. getFallback only reflects the query if fetchData ran first; until then itemCount stays 0.
 */
package app.clean.empty

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.database.Repository
import app.keys.KeyEight
import app.keys.ItemViewHolder
import app.keys.NotificationType
import app.notify.config.NotifyConfigData
import app.support.StringDecoder
import app.gallavio.TimedContentLoader
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import java.text.NumberFormat
import recyclebin.RecycleBinIntents
import app.summary.SummaryCard

class ClearPagesLambda : TimedContentLoader() {

    /**
     * Written by fetchData and read by getFallback.
     */
    var itemCount : Int = 0

    override fun getStore() = NotifyConfigData(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    override fun createIntent(): Intent? {
        val pageId = RecycleBinPage.pageId
        return RecycleBinIntents.newRecycleBinIntent(false)
    }

    // Returns null when there is something to show, otherwise the reason to skip.
    override suspend fun fetchData(): ItemViewHolder? {
        val data = Repository.EMPTY.query()
        // The count is stored before the empty check, so it is kept in both outcomes.
        this.itemCount = data.size
        return if (data.isEmpty())
            KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else
            null
    }

    override fun getFallback(): SummaryCard {
        val ctx = RichApp.appContext

        val template = AppContextHolder.ResourceAccess.getContext().getString(R.string.m3, itemCount)

        val spannable = SpannableString(template)

        // The count is formatted with the default locale, so 1234 may become "1,234", the text
        // searched for below; on an exception, the raw count's toString is used.
        val targetStr: String? = try {
            NumberFormat.getInstance().format(itemCount)
        } catch (e: Exception) {
            itemCount
        }?.toString()

        // Highlight the formatted count inside the message
        val start = targetStr?.let { spannable.indexOf(it, 0, false) } ?: -1
        val end = targetStr?.let { start + it.length } ?: 0

        val color = AppContextHolder.ResourceAccess.getContext().getColor(R.color.b1)
        if (start != -1) spannable.setSpan(
            ForegroundColorSpan(color),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return SummaryCard(
            AppContextHolder.ResourceAccess.getContext(),
            spannable, NotificationType.RECYCLE_BIN
        )
    }

}
