/*
 * Holds the setup and looper-driving helpers that the Home tests share. storage() must run before
 * any page is built: it stubs Lottie, registers a fixed StatFs and grants storage permissions, and
 * lottieOn() in @After restores Lottie. start, home and fromCleanTab build activities and run the
 * main looper. nextPage and waitFor poll the looper up to a step limit, and screenshot writes a
 * PNG.
 */
package com.dramevio.rich.filemanager.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieTask
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.Executor

/**
 * What the Home tests share. The animations' asset names are hidden strings (read as ""), so Lottie would fail
 * to load them and its default failure listener throw on the main looper: while a test runs, Lottie's loader
 * runs nothing ([lottieOff]), so the animations stay unloaded and quiet.
 */
object HomeTestSupport {
    /**
     * Lottie's executor from before the first lottieOff, kept for lottieOn. It stays null until
     * then.
     */
    private var lottieExecutor: Executor? = null

    fun lottieOff() {
        // Saved only once, so a second lottieOff in the same process keeps the real executor
        // rather than storing the no-op one.
        if (lottieExecutor == null) lottieExecutor = LottieTask.EXECUTOR
        // This executor drops every task, so animation loads never start and no failure is
        // reported.
        LottieTask.EXECUTOR = Executor { }
    }

    fun lottieOn() {
        // Does nothing if lottieOff never ran.
        lottieExecutor?.let { LottieTask.EXECUTOR = it }
    }

    /** Internal storage of 1000 blocks of 4096 bytes, 400 free: 60 % used; storage access granted. */
    fun storage() {
        lottieOff()
        // Registers the data directory's block counts: 1000 total, 400 free, 400 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400)
        // Adds a shadow external directory, so Environment reports an external storage path.
        ShadowEnvironment.addExternalDir("sdcard")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granted on the application, so every activity started afterwards sees the permissions.
        shadowOf(app).grantPermissions(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun idle(activity: Activity) = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(page: Class<T>, intent: Intent? = null): T {
        // Building with an intent lets the page read the extras set by the page that started it.
        val controller: ActivityController<T> =
            if (intent == null) Robolectric.buildActivity(page) else Robolectric.buildActivity(page, intent)
        // setup() takes the activity to resumed, and idle then runs the work it posted.
        val activity = controller.setup().get()
        idle(activity)
        return activity
    }

    fun home(): HomePage = start(HomePage::class.java)

    /** The page [from] starts, running the main looper 200 ms of its time at a step until it does (100 steps at the most). */
    fun nextPage(from: Activity): Intent {
        // Up to 100 steps of 200 ms looper time, which is 20 s of fake time, plus a 20 ms real
        // sleep each step so work on other threads can post back.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            // repeat is inline, so this return leaves nextPage as soon as an intent is found.
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${from.javaClass.simpleName} started no page")
    }

    /** The cleaner page that the clean tab's entry [entry] opens from the home page. */
    fun <T : Activity> fromCleanTab(entry: Int, page: Class<T>): T {
        val home = home()
        home.findViewById<android.view.View>(com.dramevio.rich.filemanager.R.id.home_tab_clean).performClick(); idle(home)
        home.findViewById<android.view.View>(entry).performClick(); idle(home)
        // Starts the cleaner page from the intent the entry recorded, so it gets the same extras.
        return start(page, shadowOf(home).nextStartedActivity)
    }

    /** What the main thread's coroutines throw uncaught from now on (the JVM would only print it). */
    fun uncaught(): List<Throwable> = mutableListOf<Throwable>().also { thrown ->
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e; e.printStackTrace() }
    }

    /** Runs the main looper, 100 ms of its time at a step, until [cond] holds (100 steps at the most). */
    fun waitFor(what: String, cond: () -> Boolean) {
        // The condition is checked before each step, so one that already holds costs no looper
        // time. At most this runs 10 s of looper time and 5 s of real sleep.
        repeat(100) { if (cond()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
        throw AssertionError("timed out: $what")
    }

    /** Draws [root] (a window's decor view, laid out) into target/[name] (a PNG; NATIVE graphics mode). */
    fun screenshot(root: android.view.View, name: String) {
        // root must be laid out first, because a width or height of 0 makes createBitmap throw.
        val shot = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(shot))
        // The path is relative to the working directory, and target/ must already exist for
        // outputStream to open. PNG ignores the quality of 100.
        java.io.File("target/$name").outputStream().use { shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
