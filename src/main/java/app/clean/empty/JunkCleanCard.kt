/*
 * Supplies a timed card for the junk cleaner. fetchData decides whether the card is skipped,
 * getFallback builds the SummaryCard shown otherwise, and createIntent gives the tap target.
 */
package app.clean.empty

import connectivity.ConnectivityChecker
import app.clean.intent.JunkIntentFactory
import app.keys.KeyEight
import app.keys.ItemViewHolder
import app.keys.NotificationType
import app.notify.config.NotifyConfigData
import app.support.StringDecoder
import app.gallavio.TimedContentLoader
import com.dramevio.rich.filemanager.R
import app.summary.SummaryCard

/**
 * Card that opens the junk cleaner.
 */
class JunkCleanCard : TimedContentLoader() {

    override fun getStore(): NotifyConfigData = NotifyConfigData(
        StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf())
    )

    override fun createIntent() = JunkIntentFactory.create(true)

    override suspend fun fetchData(): ItemViewHolder? {
        // Returns null when storage access is granted. Without access it returns a KeyEight built
        // from a decoded string.
        return if (ConnectivityChecker.hasStorageAccess()) null else KeyEight(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun getFallback() = run {
        // The label comes from R.string.m1 with no format arguments, so this card's text never
        // changes with data.
        val text = AppContextHolder.ResourceAccess.getContext().getString(R.string.m1)
        SummaryCard(AppContextHolder.ResourceAccess.getContext(), text, NotificationType.JUNK_CLEAN)
    }
}
