/*
 * Checks the rate dialog that Home offers after starting. The test clears HomeTask's static
 * offered flag, builds Home and polls the looper in real time until an EventRouter dialog fragment
 * appears. touch() sends a down and an up event at a chosen star. The rate button must be enabled
 * from four stars up and disabled below, and clicking it must start a non-mailto page and close
 * the dialog.
 */
package com.dramevio.rich.filemanager.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.EventRouter
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.home.HomeTestSupport.idle
import hometasks.HomeTask
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home offers the rate dialog; its rate button is enabled only from four stars up and then opens the store page. */
@RunWith(AndroidJUnit4::class)
class RateDialogTest {

    private fun touch(bar: RatingBar, stars: Float) {
        // A tap on the bar at the place of [stars] (of 5), as the user would rate
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars
        val y = bar.height / 2f
        // Both events share one time, which makes them a tap rather than a drag.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            bar.dispatchTouchEvent(e)
            // recycle returns the event to the pool once it has been dispatched.
            e.recycle()
        }
    }

    @Before
    fun setUp() = HomeTestSupport.storage()

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    @Test
    fun rateButtonIsEnabledOnlyFromFourStars() {
        // The dialog is offered once per run of the app: make this run a new one
        HomeTask::class.java.getDeclaredField("offered").apply { isAccessible = true }.setBoolean(null, false)
        val page = HomeTestSupport.home()
        // It comes after a delay of 1.5 s (a delay of launchWhenCreated: counted on a real-time thread)
        var dialog: DialogFragment? = null
        // Bounded by 5 s of real time, because the delay runs on a real clock and looper time
        // alone would not bring it.
        val until = System.currentTimeMillis() + 5000
        while (dialog == null && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            dialog = page.supportFragmentManager.fragments.firstOrNull { it is EventRouter } as DialogFragment?
        }
        assertNotNull(dialog)
        // Runs the dialog's pending layout before its views are read.
        idle(page)
        val root = dialog!!.dialog!!.window!!.decorView
        val bar = root.findViewById<RatingBar>(R.id.pl)
        val rate = root.findViewById<View>(R.id.cr)
        touch(bar, 3f)
        assertFalse(rate.isEnabled)
        // Going up and then down checks that the button follows each rating, not just the first
        // one past the threshold.
        touch(bar, 4f)
        assertTrue(rate.isEnabled)
        touch(bar, 2f)
        assertFalse(rate.isEnabled)
        touch(bar, 5f)
        assertTrue(rate.isEnabled)

        // Rating from four stars opens the store page (its address a hidden string), not the feedback mail,
        // and closes the dialog
        rate.performClick()
        idle(page)
        // data!! fails if the started intent carries no URI.
        val opened = shadowOf(page).nextStartedActivity.data!!
        assertFalse(opened.toString().startsWith("mailto:"))
        // none() holds only once the dialog fragment has been removed.
        assertTrue(page.supportFragmentManager.fragments.none { it is EventRouter })
    }
}
