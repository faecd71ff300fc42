package app.clean.empty

import android.content.ContextWrapper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.clean.intent.EmptyCleanIntents
import app.context.AppContextHolder
import app.keys.NotificationType
import app.keys.SkipReason
import app.network.ConnectivityChecker
import app.notify.config.NotifyConfigData
import app.source.LaunchSource
import app.storage.Comparators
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
  @JvmField var count = 0
  override suspend fun fetchData(): SkipReason? {
    if (!ConnectivityChecker.isConnected()) return SkipReason(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val list: List<*>? = withContext(Dispatchers.IO) { Comparators.ExternalStorageScanner() }
    count = list?.size ?: 0
    return if (list.isNullOrEmpty()) SkipReason(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else null
  }

  override fun createIntent(): Intent {
    val pageCode = (EmptyCleanPage.PAGE_CODE)
    return EmptyCleanIntents.createEmptyCleanIntent(LaunchSource.NOTIFICATION)
  }

  override fun getStore(): NotifyConfigData {
    return NotifyConfigData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun getFallback(): SummaryCard {
    val appContext: ContextWrapper = RichApp.appContext
    val string = AppContextHolder.get().getString(R.string.ly, count)
    val primary = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val spannable = SpannableString(string)
    val highlight = try {
      NumberFormat.getInstance().format(count).toString()
    } catch (e: Exception) { count.toString() }
    val clickStart = string.indexOf(highlight).takeIf { it!=-1 } ?: -1
    val clickEnd = if (clickStart != -1) clickStart + highlight.length else 0
    val color = AppContextHolder.get().getColor(R.color.b1)
    if (clickStart != -1) {
      spannable.setSpan(ForegroundColorSpan(color), clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return SummaryCard(AppContextHolder.get(), spannable, NotificationType.EMPTY_CLEAN)
  }
}
