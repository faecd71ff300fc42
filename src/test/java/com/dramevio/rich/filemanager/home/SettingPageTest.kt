/*
 * Checks SettingPage, reached from Home's more tab, and the rows on it. hiddenFilesSwitch reads
 * row 1 of the list, checks its title and returns that row's two-option switch. The first test
 * flips the switch from off to on and checks both the view and the adapter's SettingSwitch item.
 * The second test lays the list out tall enough to bind later rows, then taps each action row by
 * position and reads the intent started or the dialog shown.
 */
package com.dramevio.rich.filemanager.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.EventRouter
import app.settings.model.SettingSwitch
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.SwitchButton
import com.dramevio.rich.filemanager.home.HomeTestSupport.idle
import com.dramevio.rich.filemanager.language.LanguagePage
import com.dramevio.rich.filemanager.setting.SettingPage
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The more tab opens SettingPage with its rows; a switch row takes the option the user picks. */
@RunWith(AndroidJUnit4::class)
class SettingPageTest {
    @Before
    fun setUp() = HomeTestSupport.storage()

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    private fun hiddenFilesSwitch(page: SettingPage): SwitchButton {
        // Row 1 has a holder only after layout; !! fails if it is not bound.
        val row = page.findViewById<RecyclerView>(R.id.qk).findViewHolderForAdapterPosition(1)!!.itemView
        // The title check makes a change in row order fail here rather than flip the wrong switch.
        assertEquals(page.getString(R.string.pk), row.findViewById<TextView>(R.id.switch_row_title).text.toString())
        return row.findViewById(R.id.switch_row_switch)
    }

    @Test
    fun moreTabOpensSettingsWhoseSwitchTakesThePickedOption() {
        val home = HomeTestSupport.home()
        home.findViewById<View>(R.id.home_tab_more).performClick(); idle(home)
        // Row 0 of the more list is the settings entry.
        home.findViewById<RecyclerView>(R.id.more_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(home)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SettingPage::class.java.name, intent.component!!.className)

        // Started from the recorded intent, just as Home would start it.
        val page = HomeTestSupport.start(SettingPage::class.java, intent)
        // Rows: a caption, then the hidden-files switch (off, on), and the rest of the list
        val switch = hiddenFilesSwitch(page)
        // the setting is 0 (hidden files not listed: FileViewModel and the folder picker list them at 1)
        assertEquals(0, switch.selectedIndex)
        assertEquals("Off", (switch.getChildAt(0) as TextView).text.toString())
        (switch.getChildAt(1) as View).performClick()
        idle(page)
        assertEquals(1, switch.selectedIndex)
        assertEquals("On", (switch.getChildAt(1) as TextView).text.toString())
        // The adapter item changes too, so the choice is held in the list's model and not only in
        // the view.
        assertEquals(1, ((page.adapter.items as List<*>)[1] as SettingSwitch).selected)
    }

    /** Language opens LanguagePage, Rate us its dialog; Share, Send feedback, Privacy Policy and Terms start their intents. */
    @Test
    fun actionRowsOpenTheirPageDialogOrIntent() {
        val page = HomeTestSupport.start(SettingPage::class.java)
        // measure(0, 0) followed by a 1080 × 5000 layout makes the list tall enough for rows up to
        // 15 to get holders.
        val list = page.findViewById<RecyclerView>(R.id.qk).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        // Clicks the row, runs the looper and returns the intent started, or null when the row
        // only showed something.
        fun tap(row: Int): Intent? {
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick(); idle(page)
            return shadowOf(page).nextStartedActivity
        }
        assertEquals(LanguagePage::class.java.name, tap(7)!!.component!!.className)
        // Row 8 starts nothing. single() asserts that exactly one EventRouter fragment is shown.
        tap(8)
        page.supportFragmentManager.fragments.filterIsInstance<EventRouter>().single()
        // the share and the feedback choosers, then the two pages (their URLs are hidden strings, read empty)
        assertEquals(page.getString(R.string.ph), tap(12)!!.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        assertEquals(page.getString(R.string.fq), tap(13)!!.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // Rows 14 and 15 each carry an empty URI.
        for (row in 14..15) assertEquals(Uri.parse(""), tap(row)!!.data)
    }
}
