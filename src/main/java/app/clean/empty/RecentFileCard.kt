/*
 * Builds a card showing how many entries FileOps.buildExpiryReport returns for the start of the
 * current day. fetchData must run before getFallback, because it stores the report size in
 * fileCount. getFallback then formats that count into the label and colors the matching digits.
 */
package app.clean.empty

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.files.FileOps
import app.keys.KeyEight
import app.keys.ItemViewHolder
import app.keys.NotificationType
import app.notify.config.NotifyConfigData
import app.support.StringDecoder
import app.gallavio.TimedContentLoader
import app.util.AppUtils
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.recent.RecentFilePage
import connectivity.ConnectivityChecker
import app.summary.SummaryCard
import java.text.NumberFormat

/**
 * Card that shows the number of files found since the start of the day.
 */
class RecentFileCard : TimedContentLoader() {

    @JvmField
    var fileCount = 0 // file count

    override fun getStore(): NotifyConfigData = NotifyConfigData(
        StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()),
    )

    override fun createIntent(): Intent = intentFor(RecentFilePage::class.java)

    override suspend fun fetchData(): ItemViewHolder? {
        // This early return leaves fileCount at its previous value.
        if (!ConnectivityChecker.hasStorageAccess()) return KeyEight(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        val startOfDay = AppUtils.startOfDay(System.currentTimeMillis())
        // A missing or empty report gives a skip result instead of the card data.
        val report = FileOps.buildExpiryReport(startOfDay) as List<*>?
        fileCount = report?.size ?: 0
        return if (report.isNullOrEmpty()) KeyEight(StringDecoder.decode(byteArrayOf(),byteArrayOf())) else null
    }

    override fun getFallback() = run {
        val text = AppContextHolder.ResourceAccess.getContext().getString(R.string.m2, fileCount)
        StringDecoder.decode(byteArrayOf(),byteArrayOf())
        val spanText = SpannableString(text)
        // Highlight the formatted count inside the text.
        val highLightText = try {
            // Formats with the default locale, so in an English locale 1234 becomes "1,234". This
            // lets the search below match a grouped number in the label.
            NumberFormat.getInstance().format(fileCount)
        } catch (e: Exception) {
            fileCount
        }.toString()
        // If the formatted count is absent from the text, index is -1 and no color is applied.
        val index = spanText.indexOf(highLightText)
        val color = AppContextHolder.ResourceAccess.getContext().getColor(R.color.b1)
        if(index!=-1){
            // The span covers exactly the count. For example, index 6 with "1,234" colors
            // characters 6 to 11, end exclusive.
            spanText.setSpan(
                ForegroundColorSpan(color),index,index+highLightText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        SummaryCard(AppContextHolder.ResourceAccess.getContext(),spanText, NotificationType.RECENT_FILE)
    }
}
