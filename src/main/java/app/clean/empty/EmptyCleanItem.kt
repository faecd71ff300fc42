/*
 * Checks storage access, scans on the IO dispatcher for items matching EmptyCleanArgs.DEFAULT, and
 * stores the result size in count. fetchData returns a KeyEight holder when access is missing or
 * the scan finds nothing, and null when items exist. getFallback reads count to build a
 * SummaryCard whose number is colored, so it shows 0 unless fetchData ran first. createIntent and
 * getStore supply the target intent and notification config.
 */
package app.clean.empty

import android.content.ContextWrapper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.clean.intent.EmptyCleanIntents
import app.keys.NotificationType
import app.keys.KeyEight
import app.keys.ItemViewHolder
import connectivity.ConnectivityChecker
import app.notify.config.NotifyConfigData
import args.EmptyCleanArgs
import app.analytics.eventlog.CleanScanTask
import app.summary.SummaryCard
import app.support.StringDecoder
import app.gallavio.TimedContentLoader
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import android.content.Intent
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmptyCleanItem : TimedContentLoader() {
  /**
   * Size of the last scan result; a null result sets it to 0.
   */
  @JvmField var count = 0
  override suspend fun fetchData(): ItemViewHolder? {
    if (!ConnectivityChecker.hasStorageAccess()) return KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // The scan result is cast to List<*>?, so a null result is handled below rather than failing
    // here.
    val list: List<*>? = withContext(Dispatchers.IO) { CleanScanTask(EmptyCleanArgs.DEFAULT).scan() as List<*>? }
    count = list?.size ?: 0
    // A null return means items were found; a null or empty list gets the same KeyEight as missing
    // access.
    return if (list.isNullOrEmpty()) KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else null
  }

  override fun createIntent(): Intent {
    val pageCode = (EmptyCleanPage.DEFAULT_CASE)
    return EmptyCleanIntents.createEmptyCleanIntent(EmptyCleanArgs.DEFAULT)
  }

  override fun getStore(): NotifyConfigData {
    return NotifyConfigData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun getFallback(): SummaryCard {
    val appContext: ContextWrapper = RichApp.appContext
    val string = AppContextHolder.ResourceAccess.getContext().getString(R.string.ly, count)
    val primary = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val spannable = SpannableString(string)
    // Count formatted for the default locale, to search for in the text; 1234 may become "1,234"
    // in some locales. Plain digits are used if formatting throws.
    val highlight = try {
      NumberFormat.getInstance().format(count).toString()
    } catch (e: Exception) { count.toString() }
    // If the formatted number is not in the string, clickStart is -1 and no span is set. For "5
    // items" with highlight "5", the start is 0 and the end is 1.
    val clickStart = string.indexOf(highlight).takeIf { it!=-1 } ?: -1
    val clickEnd = if (clickStart != -1) clickStart + highlight.length else 0
    val color = AppContextHolder.ResourceAccess.getContext().getColor(R.color.b1)
    if (clickStart != -1) {
      // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the number does not take
      // the color.
      spannable.setSpan(ForegroundColorSpan(color), clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return SummaryCard(AppContextHolder.ResourceAccess.getContext(), spannable, NotificationType.EMPTY_CLEAN)
  }
}
