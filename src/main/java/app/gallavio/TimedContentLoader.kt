/*
 * Decides whether a scheduled summary notification may be shown now, by running a fixed chain of
 * checks against config from NotifyInfo and counters kept through PrefsStore delegates.
 * resolveAccess stops at the first check that yields a Token and records it in value, which
 * skipReason exposes. When every check passes, it asks the subclass's fetchData for a Token, and a
 * null there leads to getFallback. loadContent lets non-suspending callers drive resolveAccess
 * with their own continuation. Subclasses supply the store keys, the data fetch, the fallback card
 * and the intent.
 */
package app.gallavio

import android.content.Intent
import android.text.format.DateUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.keys.AppInForeground
import app.keys.DelayPush
import app.keys.NeverPush
import app.keys.NeverPushUsingCount
import app.keys.NeverPushUsingDebug
import app.keys.OutOfTimeRange
import app.keys.PushDisabled
import app.keys.Token
import app.keys.Waiting
import app.notify.NotifyInfo
import app.notify.config.NotifyConfigData
import app.storage.PrefsStore
import app.summary.SummaryCard
import app.support.StringDecoder
import app.util.AppUtils
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class TimedContentLoader {
    /**
     * Overwritten by every resolveAccess call that reaches an item, so it reflects only the latest
     * check.
     */
    var value: Token? = null

    /** Why the last [resolveAccess] held the card back (null when it delivered one). */
    val skipReason: Token? get() = value

    /** [resolveAccess] for the card kind of notification id [id], from a coroutine state machine ([continuation]). */
    @Suppress("UNCHECKED_CAST")
    fun loadContent(id: Int, continuation: Continuation<*>): Any? =
        suspend { resolveAccess(id) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<SummaryCard?>)

    companion object {
        @JvmStatic
        fun intentFor(c: Class<*>): Intent {
            val pkg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Builds an explicit intent for class c inside the package name decoded on the line
            // above.
            return Intent().setClassName(pkg, c.name)
        }
    }

    /**
     * Stores in [value] the reason why the push at [pushIndex] is held back, or the result of
     * [fetchData] when nothing holds it back. Returns [getFallback] only when [value] ends up null.
     */
    suspend fun resolveAccess(pushIndex: Int): SummaryCard? {
        val lastKey = NotifyInfo.instance.info.lastKey
        val item = lastKey.items?.get(pushIndex)
        // A push index with no configured item is held back as NeverPush at once, skipping every
        // other check and the fallback.
        if (item == null) {
            value = NeverPush
            return null
        }
        // Each elvis step runs only when every earlier one gave null, so the first Token found
        // wins. This local shadows the property until it is stored at the end.
        val value: Token? = (if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AppInForeground
        } else {
            null
        }) ?: (if (item.status == 1) {
            null
        } else {
            PushDisabled
        }) ?: let {
            val switchKey = getStore().featureKey
            val switchState: Int by PrefsStore(0, 1, switchKey)
            // A blank feature key turns this switch check off; otherwise a stored state of 0 holds
            // the push back.
            if (switchKey.isBlank() || switchState != 0) {
                null
            } else {
                NeverPushUsingDebug
            }
        } ?: let {
            val fetchInterval = AppUtils.parseDurationToMillis(0L, lastKey.interval)
            val lastFetchTime: Long by PrefsStore(0, 0L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The fetch interval from the shared config must have elapsed since the time stored
            // under the decoded key.
            if (System.currentTimeMillis() - lastFetchTime >= fetchInterval) {
                null
            } else {
                DelayPush
            }
        } ?: let {
            val lastPushTime: Long by PrefsStore(0, 0L, getStore().lastPushTimeKey)
            (if (item.count != 0) {
                val pushCount: Int by PrefsStore(0, 0, getStore().pushCountKey)
                // A count of 0 turns the daily cap off. Otherwise the stored count blocks only
                // while the last push was today, so the first push on a new day is never capped.
                if (DateUtils.isToday(lastPushTime) && pushCount >= item.count) {
                    NeverPushUsingCount
                } else {
                    null
                }
            } else {
                null
            }) ?: run {
                val pushInterval = AppUtils.parseDurationToMillis(0L, item.interval)
                // Example: if the interval parses to 7200000 ms and the last push was 5400000 ms
                // ago, the result is Waiting.
                if (System.currentTimeMillis() - lastPushTime >= pushInterval) {
                    null
                } else {
                    Waiting
                }
            } ?: run {
                // Each entry is an hour range between two one-character markers that tell
                // which bounds count; the push goes on as soon as one entry lets the hour through.
                val range = item.range
                if (range != null) {
                    val now = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
                    for (entry in range as List<String>) {
                        val exclude = entry.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val includeEnd = entry.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The first and last characters are the markers, and the text between them
                        // splits into the two hours of the range.
                        val (a, b) = entry.substring(1, entry.length - 1).split(*emptyArray<String>())
                        val from = a.toInt()
                        val to = b.toInt()

                        // When from < to, the window lies inside one day. Without the start
                        // marker, the hour must lie strictly between from and to; with it, from
                        // itself passes; with both markers, to passes too. An end marker alone
                        // changes nothing. Example: for 9 to 17, hour 9 is blocked by default but
                        // passes with the start marker.
                        val before = if (from < to) {
                            if (exclude && includeEnd) {
                                from > now || now > to
                            } else if (exclude) {
                                from > now || now >= to
                            } else {
                                from >= now || now >= to
                            }

                        } else {
                            // Otherwise the window wraps past midnight, and the hour passes when
                            // it is after from or before to, with the same marker rules at the
                            // bounds. For 22 to 6, hour 23 passes, and hour 22 passes only with
                            // the start marker.
                            if (exclude && includeEnd) {
                                from > now && now > to
                            } else if (exclude) {
                                from > now && now >= to
                            } else {
                                from >= now && now >= to
                            }
                        }
                        if (!before) {
                            return@run null
                        }
                    }
                }
                // Also reached when range is null or empty, so an item without ranges is held back
                // as OutOfTimeRange.
                OutOfTimeRange
            } ?: fetchData()
        }
        this.value = value
        return if (this.value == null) getFallback() else null
    }

    /**
     * Called only when every check passed and fetchData returned null.
     */
    abstract fun getFallback(): SummaryCard?

    abstract suspend fun fetchData(): Token?

    abstract fun createIntent(): Intent?

    abstract fun getStore(): NotifyConfigData
}
