package app.clean.empty

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.cards.SummaryCard
import app.checks.ConnectivityChecker
import app.files.FileItem
import app.keys.NotificationType
import app.keys.SkipResult
import app.notify.config.NotifyConfigData
import app.resources.ResourceAccess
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
    override suspend fun fetchData(): Any? {
        if (!ConnectivityChecker.checkAppInstalled()) return SkipResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val files = FileItem.cleanUpSuspend("_size >= " + 10 * IntentConstants.SIZE_MB.bytes)
        fileCount = files?.size ?: 0
        return if (files == null || files.isEmpty()) SkipResult(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else null
    }

    override fun createIntent(): Intent {
        return intentFor(BigFilePage::class.java)
    }

    override fun getFallback(): SummaryCard {
        val context = RichApp.appContext
        val innerText = ResourceAccess.store.getString(R.string.lx, fileCount)

        val spannableString = SpannableString(innerText)

        val str = fileCount
        val number = try {
            NumberFormat.getInstance().format(str)
        } catch (e: Exception) {
            str
        }
        val target = number.toString()
        var startIndex = -1
        var endIndex = 0
        if (target != null) {
            startIndex = spannableString.indexOf(target, ignoreCase = false)
            endIndex = startIndex + target.length
        }

        val targetColor = ResourceAccess.store.getColor(R.color.b1)
        if (startIndex != -1) {
            spannableString.setSpan(ForegroundColorSpan(targetColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 构造 Item
        return SummaryCard(
            ResourceAccess.store,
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
