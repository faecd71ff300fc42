/*
 * Drives the all-files access flow from HomePage's cleaner tab. The app-op for
 * MANAGE_EXTERNAL_STORAGE is set directly to grant or deny access. Each step reads the started
 * intent from Robolectric's shadows and builds the next page by hand. In the granting case, access
 * changes while PermissionMiddlePage waits, so the test polls in real time until that page
 * restarts itself. It then passes the cancelled results back by hand: PermissionMiddlePage gets
 * one from settings, and NoPermissionPage gets one through its result registry.
 */
package com.dramevio.rich.filemanager.open.permission

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.bigfile.BigFilePage
import com.dramevio.rich.filemanager.home.HomePage
import com.dramevio.rich.filemanager.home.HomeTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * All-files access as the cleaner tab's "big files" entry asks for it: without access the entry shows
 * NoPermissionPage, whose button opens PermissionMiddlePage, which opens the settings screen; once access is
 * granted there the asked page opens; coming back without it leaves the user on NoPermissionPage.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class NoPermissionPageTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each use wraps the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun access(granted: Boolean) {
        // MODE_IGNORED stores an explicit denial rather than relying on the default mode.
        val mode = if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    /** Taps the cleaner tab's big-files entry on HomePage; returns the page it starts. */
    private fun tapBigFiles(): Intent {
        val home = Robolectric.buildActivity(HomePage::class.java).setup().get()
        home.findViewById<View>(R.id.home_tab_clean).performClick()
        // Idling after each click lets the posted tab switch finish before the next view is looked
        // up.
        looper.idle()
        home.findViewById<View>(R.id.junk_tab_leading_slot).performClick()
        looper.idle()
        // The !! fails the test if the tap started nothing.
        return shadowOf(home).nextStartedActivity!!
    }

    private fun noPermissionPage(): NoPermissionPage {
        val intent = tapBigFiles()
        assertEquals(NoPermissionPage::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NoPermissionPage::class.java, intent).setup().get()
        // The v7 and v6 texts are compared with the page's own string resources, which confirms
        // the page's layout was bound.
        assertEquals(page.getString(R.string.at), page.findViewById<TextView>(R.id.v7).text.toString())
        assertEquals(page.getString(R.string.fu), page.findViewById<TextView>(R.id.v6).text.toString())
        return page
    }

    @Before
    fun storage() {
        // Registers an external storage directory for the app to find.
        ShadowEnvironment.addExternalDir("sdcard")
        HomeTestSupport.lottieOff()
    }

    /**
     * Turns lottie back on so later tests start from the usual setting.
     */
    @After
    fun lottie() = HomeTestSupport.lottieOn()

    @Test
    fun grantingAccessOpensTheAskedPage() {
        access(false)
        val page = noPermissionPage()
        page.findViewById<View>(R.id.cy).performClick()
        // Robolectric records a start-for-result in both lists. Draining the plain one keeps the
        // later nextStartedActivity check from returning this same start.
        val toMiddle = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).nextStartedActivity // the same start, in the plain list
        assertEquals(PermissionMiddlePage::class.java.name, toMiddle.intent.component!!.className)

        val middle = Robolectric.buildActivity(PermissionMiddlePage::class.java, toMiddle.intent).setup().get()
        val toSettings = shadowOf(middle).nextStartedActivityForResult
        shadowOf(middle).nextStartedActivity
        // The settings intent carries a package: uri, whose scheme-specific part is the package
        // name.
        assertEquals(app.packageName, toSettings.intent.data!!.schemeSpecificPart)

        // The user grants access in the settings screen; the middle page notices and comes to the front
        access(true)
        var back: Intent? = null
        // The middle page notices the grant on its own timing. Up to 50 rounds of 100 ms (about 5
        // s) of real time pass, with the main looper idled each round, until it starts an
        // activity.
        for (i in 0 until 50) {
            Thread.sleep(100); looper.idle()
            back = shadowOf(middle).nextStartedActivity
            if (back != null) break
        }
        // What the middle page starts is itself, which brings it to the front.
        assertEquals(PermissionMiddlePage::class.java.name, back!!.component!!.className)
        // The settings screen returns no result, so the middle page finishes on a cancelled result
        // once access is there.
        shadowOf(middle).receiveResult(toSettings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(middle.isFinishing)

        // The middle page's own restart above has the same component, so Robolectric's receiveResult would
        // look up the wrong request; hand the result to the page's registry as onActivityResult does
        page.activityResultRegistry.dispatchResult(toMiddle.requestCode, Activity.RESULT_CANCELED, null)
        // Lets the page's result callback run and start the asked page.
        looper.idle()
        val asked = shadowOf(page).nextStartedActivity
        assertNotNull(asked)
        assertEquals(BigFilePage::class.java.name, asked.component!!.className)
        // NoPermissionPage finishes once it has handed over to BigFilePage.
        assertTrue(page.isFinishing)
    }

    @Test
    fun comingBackWithoutAccessStaysOnThePage() {
        access(false)
        val page = noPermissionPage()
        page.findViewById<View>(R.id.cy).performClick()
        val toMiddle = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).nextStartedActivity // the same start, in the plain list
        // Here the page has made only one start for this component, so receiveResult finds the
        // right request.
        shadowOf(page).receiveResult(toMiddle.intent, Activity.RESULT_CANCELED, null)
        looper.idle()
        // Without access, the page starts nothing and stays open.
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun withAccessTheEntryOpensThePageAtOnce() {
        access(true)
        // With access, the entry skips NoPermissionPage and starts BigFilePage directly.
        assertEquals(BigFilePage::class.java.name, tapBigFiles().component!!.className)
    }
}
