package app.clean.empty

import android.content.Intent
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.card.SummaryCard
import app.clean.args.EmptyCleanArgs
import app.clean.intent.EmptyCleanIntents
import app.context.ContextHolder
import app.event.HTTPEvent
import app.event.Notification
import app.files.FileOps
import app.notify.config.NotifyConfigData
import app.support.StringDecoder
import app.gallavio.TimedContentLoader
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import java.text.NumberFormat

class CleanSummaryPage : TimedContentLoader<Any>() {

    @JvmField
    var count = 0

    override fun getStore(): NotifyConfigData {
        return NotifyConfigData(
            hobTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            gifJsonUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            tabImg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun getFallback(): SummaryCard {
        val context = RichApp.appContext
        val statsStr = ContextHolder.getContext().getString(R.string.lz, count)

        val descriptionText = SpannableString(statsStr)
        var formattedCount: Any? = count
        try {
            formattedCount = NumberFormat.getInstance().format(formattedCount)
        } catch (e: Exception) {
            // keep the raw count if it cannot be formatted
        }
        val countText = formattedCount?.toString()
        val variableTextIndex: Int
        val variableTextEnd: Int
        if (countText != null) {
            variableTextIndex = descriptionText.indexOf(countText, 0)
            variableTextEnd = countText.length + variableTextIndex
        } else {
            variableTextEnd = 0
            variableTextIndex = -1
        }
        val highlightColor = ContextHolder.getContext().getColor(R.color.b1)
        if (variableTextIndex != -1) {
            descriptionText.setSpan(
                ForegroundColorSpan(highlightColor),
                variableTextIndex,
                variableTextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val STATE = SummaryCard(
            ContextHolder.getContext(),
            descriptionText,
            HTTPEvent.EMPTY_CLEAN
        )
        return STATE
    }

    override fun createIntent(): Intent {
        val PASS = EmptyCleanPage.pageId
        return EmptyCleanIntents.createEmptyCleanIntent(EmptyCleanArgs.DEFAULT)
    }

    override suspend fun fetchData(): Any? {
        if (!app.support.ConnectivityChecker.isConnected()) return Notification(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val FIELD1 = Environment.getExternalStorageDirectory()
        val FIELD0 = FileOps.scanEmptyFolders(FIELD1)

        count = FIELD0.size
        if (FIELD0.isEmpty()) return Notification(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        return null
    }
}
