/*
 * Follows the big-file reminder from the app's start to the card on screen. The start must already
 * have queued AppWorker and ClearCacheWorker. A forced run of AppWorker then leaves a log line
 * naming why each kind of card was skipped. After that, post resumes the card pass with the card's
 * fallback content, so the notification is really built. The posted notification is read back
 * through Robolectric's NotificationManager shadow: its channel, its inflated summary and its
 * delete and tap intents. Last, the tap intent is started, so SplashPage resumes and the process
 * counts as in front, and the same card item is asked again.
 */
package com.dramevio.rich.filemanager.notification

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Environment
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.config.NotifyConfig
import app.config.NotifyItem
import app.clean.empty.BigFileCountItem
import app.file.extra.SplashExtra
import app.keys.AppInForeground
import app.keys.NeverPush
import app.keys.NotificationType
import app.keys.OutOfTimeRange
import app.notify.NotifyInfo
import com.dramevio.rich.filemanager.HostProvidersShadow
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.bigfile.BigFilePage
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.home.HomeTestSupport
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import com.dramevio.rich.filemanager.notification.receiver.NotificationDeleteReceiver
import com.dramevio.rich.filemanager.splash.SplashPage
import com.dramevio.rich.filemanager.utils.worker.AppWorker
import com.dramevio.rich.filemanager.utils.worker.ClearCacheWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import scheduler.NotificationScheduler
import splash.SplashSource
import tasks.NotificationFileCoroutine
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The start schedules the app's periodic workers, and the workers' card pass posts the big-file card: its
 * text and count, its delete going to NotificationDeleteReceiver, its tap opening the splash with the card's page;
 * with that page in front, a card pass holds its card back.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [HostProvidersShadow::class])
class ReminderNotificationTest {
    /**
     * A getter, so each use reads the application of the Robolectric run that is active at that
     * moment.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Waits until WorkManager lists any work tagged with the worker's fully qualified class name.
     * Any state counts, whether queued, running or finished, because only the list's emptiness is
     * checked.
     */
    private fun scheduled(worker: Class<*>) =
        waitFor("${worker.simpleName} scheduled") { WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get().isNotEmpty() }

    /**
     * AppWorker's card pass (NotificationFileCoroutine), resumed where [card]'s content arrives. In the app the
     * pass stops before: the entries of a card's hour window are split by a hidden delimiter, so no configured
     * window lets a card through (an empty one holds it back). The test hands over what the window would let by.
     */
    private fun post(card: BigFileCountItem, type: NotificationType) {
        // The continuation calls getOrThrow on the pass's final result, so an exception that ends
        // the pass fails the test instead of being dropped.
        val pass = NotificationFileCoroutine(NotificationScheduler.instance, Continuation<Any?>(EmptyCoroutineContext) { it.getOrThrow() })
        pass.mMode = 1
        pass.mTarget = NotificationScheduler.instance
        pass.mName = type
        pass.mTitle = card
        pass.mItems = emptyList<NotificationType>().iterator()
        // The pass goes on as if the card's content had just arrived as getFallback(). resumeWith
        // runs it on the calling thread up to its next suspension. The assertions right after post
        // read the notification without waiting, so the pass must reach the posting step without
        // suspending again.
        pass.resumeWith(Result.success(card.getFallback()))
    }

    @Test
    fun startSchedulesTheWorkersWhoseCardPassPostsTheBigFileCard() {
        // Both periodic work names are hidden (""): WorkManager takes them as unnamed work, found by the worker's tag
        scheduled(AppWorker::class.java)
        scheduled(ClearCacheWorker::class.java)

        // Storage holds one file above the big-file size
        HomeTestSupport.storage()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FakeMediaStore.install()
        // 11 shl 20 is 11 × 1,048,576 = 11,534,336 bytes. setLength gives the file that size
        // without writing any content.
        File(Environment.getExternalStorageDirectory(), "Movies/film.mp4").apply { parentFile!!.mkdirs() }
            .let { RandomAccessFile(it, "rw").use { f -> f.setLength(11L shl 20) } }
        // The worker's pass, with the big-file item of the remote notify configuration (whose loader is not in
        // the app) handed over, reaches that card's hour window; the other kinds have no item
        NotifyInfo.instance.info.lastKey = NotifyConfig(items = mapOf(NotificationType.BIG_FILE.key to NotifyItem(range = emptyList())))
        // A single run through WorkManager, so the test does not wait for the periodic schedule.
        val run = OneTimeWorkRequest.from(AppWorker::class.java)
        WorkManager.getInstance(app).enqueue(run)
        // WorkManager starts a worker on the main thread
        waitFor("the worker's run") { WorkManager.getInstance(app).getWorkInfoById(run.id).get()!!.state.isFinished }
        // Only messages logged under the NotificationScheduler tag are searched. The expected
        // texts are built from the same ids and reason objects, so they follow any change to
        // those.
        val skips = ShadowLog.getLogsForTag("NotificationScheduler").map { it.msg }
        // The big-file card has an item but an empty range, so its window rejects it. The
        // recent-file card has no item at all. That is why the two reasons differ.
        assertTrue("push ${NotificationType.BIG_FILE.id} skipped: $OutOfTimeRange" in skips)
        assertTrue("push ${NotificationType.RECENT_FILE.id} skipped: $NeverPush" in skips)

        // A fresh card does its own fetch, and even with the 11 MiB file present the fetch gives
        // null. For that reason post feeds the pass getFallback() instead.
        val card = BigFileCountItem()
        assertNull(runBlocking { card.fetchData() })
        post(card, NotificationType.BIG_FILE)

        // Looked up with a null tag and the type's id, so the card must be posted under exactly
        // that id and no tag.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = notifications.getNotification(null, NotificationType.BIG_FILE.id)
        assertEquals(NotificationType.BIG_FILE.channelId, posted.channelId)
        // contentView is a RemoteViews, and apply inflates it into a throwaway FrameLayout so its
        // TextView can be read. The number formatted into R.string.lx is 1, the one large file in
        // storage.
        val shown = posted.contentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(R.string.lx, 1), shown.findViewById<TextView>(R.id.summary_title).text.toString())

        // Dismissing it sends NotificationDeleteReceiver the card's id (under the hidden extra key "")
        val delete = shadowOf(posted.deleteIntent).savedIntent
        // The delete intent must be an explicit broadcast to NotificationDeleteReceiver. It
        // carries the same id the notification was posted under; -1 is the default when that extra
        // is missing.
        assertEquals(NotificationDeleteReceiver::class.java.name, delete.component!!.className)
        assertEquals(NotificationType.BIG_FILE.id, delete.getIntExtra("", -1))

        // Tapping it opens the splash, which carries the card's page (SplashPage cannot read it back: its key and
        // the push payload's key are both hidden, "", and the first-launch flag is not kept, so it goes on as a start)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashPage::class.java.name, tap.component!!.className)
        // fromType must mark a start from a notification, and the nested intent must target
        // BigFilePage.
        val extra = tap.getParcelableExtra<SplashExtra>("")!!
        assertEquals(SplashSource.NOTIFICATION, extra.fromType)
        assertEquals(BigFilePage::class.java.name, extra.intent.component!!.className)

        // With that page in front, the process lifecycle (the manifest's startup provider starts it) is RESUMED:
        // a card pass holds its card back
        Robolectric.buildActivity(SplashPage::class.java, tap).setup()
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // With the process in front, resolveAccess for the big-file id gives null and records
        // AppInForeground as the card's skipReason.
        assertNull(runBlocking { card.resolveAccess(NotificationType.BIG_FILE.id) })
        assertEquals(AppInForeground, card.skipReason)
    }
}
