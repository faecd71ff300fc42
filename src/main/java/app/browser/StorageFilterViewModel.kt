/*
 * Keeps the state of the home more tab in two state flows, each also exposed through a LiveData
 * wrapper for Java readers. The fragment writes the day count, refresh fills the entry list, and
 * startTime reads the stored first-launch time from preferences on every access.
 */
package app.browser

import androidx.lifecycle.ViewModel
import app.model.ItemModel
import app.storage.PrefsStore
import app.support.StringDecoder
import com.dramevio.rich.filemanager.R
import flow.LiveData
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the home "more" tab (DocumentListFragment): the days since the first launch, the tab's
 * entries (a click hands the entry's value to SettingsIntentHandler kind 0: 1 opens the settings, 4 shares
 * the app), and the tap counter of the debug version toast (ClickDispatcher case 19).
 */
class StorageFilterViewModel : ViewModel() {
    /** Days of use, counting the first day as day 1; set by the fragment on resume. */
    val actionFlow = MutableStateFlow(0L)

    /** The entries of the tab (ItemModel rows of FileListAdapter type 1). */
    val files = MutableStateFlow<List<Any?>>(emptyList())

    // The same flows under the names the Java collectors (PageLoadCoroutine) read.
    @JvmField
    val itemCount = LiveData(actionFlow)
    @JvmField
    val items = LiveData(files)

    /**
     * Atomic, so taps counted from different threads are not lost; nothing here resets it.
     */
    val counter = AtomicInteger(0)

    /** The time of the first launch, stored by StartupCacheScheduler under the same key; now when not stored yet. */
    val startTime: Long
        get() {
            val firstLaunchTime: Long by PrefsStore(0, 0L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The hidden key may be shared with a value of another type: read as not stored then
            val stored = runCatching { firstLaunchTime }.getOrDefault(0L)
            // A zero read, stored or defaulted, means now, so until a time is stored each call
            // returns the current time.
            return if (stored == 0L) System.currentTimeMillis() else stored
        }

    fun refresh() {
        // Assigning a new list replaces the entries rather than adding to them, so calling refresh
        // twice still leaves exactly two: settings with value 1 and share with value 4.
        files.value = listOf(
            ItemModel(1L, R.drawable.more_entry_settings, R.string.setting_page_title, 1),
            ItemModel(4L, R.drawable.more_entry_share, R.string.ph, 4),
        )
    }
}

