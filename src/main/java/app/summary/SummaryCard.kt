/*
 * Builds the notification view of a local push from the summary layout, with the title filled in,
 * and keeps the push's type with it.
 */
package app.summary

import android.content.Context
import android.widget.RemoteViews
import app.keys.NotificationType
import com.dramevio.rich.filemanager.R

/** What a local push shows: its kind, and the notification view holding the card's text. */
class SummaryCard(context: Context, title: CharSequence, @JvmField val type: NotificationType) {
    @JvmField
    val views: RemoteViews = RemoteViews(context.packageName, R.layout.notification_summary).apply {
        setTextViewText(R.id.summary_title, title)
    }
}
