/*
 * Drives two event sources under Robolectric and reads back what reached the log tag
 * FirebaseAnalytics through ShadowLog. The splash page is consented to and continued, then a
 * broadcast goes straight to NotificationDeleteReceiver. After each step the main looper is
 * drained, so queued work has run before the log is read.
 */
package com.dramevio.rich.filemanager

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevio.rich.filemanager.notification.receiver.NotificationDeleteReceiver
import com.dramevio.rich.filemanager.splash.SplashPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Events reach the analytics stand-in (which notes each under the tag FirebaseAnalytics). Event names and
 * parameter keys are hidden strings (""): the splash's events carry its payload ({""=""}), a dismissed
 * notification's event its id.
 */
@RunWith(AndroidJUnit4::class)
class AnalyticsTest {
    /**
     * Reads the whole tag log on each call, so later reads still hold earlier events; that is why
     * the second check looks only at the last entry.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun splashAndNotificationDeleteEventsReachAnalytics() {
        val splash = Robolectric.buildActivity(SplashPage::class.java).setup().get()
        splash.binding.checkBox.performClick()
        splash.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events().toString(), "event  Bundle[{=}]" in events())

        val app = ApplicationProvider.getApplicationContext<Application>()
        app.sendBroadcast(Intent(app, NotificationDeleteReceiver::class.java).putExtra("", 7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("event  Bundle[{=7}]", events().last())
    }
}
