/*
 * Starts ReminderPage under Robolectric and checks the list size and the row at adapter position
 * 4. It then clicks that row's first switch option and checks that both the switch and the
 * adapter's Reminder item now report index 0.
 */
package com.dramevio.rich.filemanager.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.model.Reminder
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.SwitchButton
import com.dramevio.rich.filemanager.home.HomeTestSupport
import com.dramevio.rich.filemanager.home.HomeTestSupport.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** ReminderPage lists the reminder rows of its view model; a row's switch shows the option picked at once. */
@RunWith(AndroidJUnit4::class)
class ReminderPageTest {
    @Before
    fun setUp() = HomeTestSupport.storage()

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    @Test
    fun showsTheReminderRowsAndTakesThePickedOption() {
        // No first-commit line opens ReminderPage: the test starts it as the settings page's row would
        val page = HomeTestSupport.start(ReminderPage::class.java)
        val list = page.findViewById<RecyclerView>(R.id.qk)
        // A caption, the five card reminders, a caption, the storage and daily reminders
        assertEquals(9, list.adapter!!.itemCount)
        // By the count above, position 4 is the fourth card reminder; the !! fails the test if
        // that row has no view holder yet.
        val row = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals(page.getString(R.string.dp), row.findViewById<TextView>(R.id.switch_row_title).text.toString())
        val switch = row.findViewById<SwitchButton>(R.id.switch_row_switch)
        assertEquals(1, switch.selectedIndex)
        (switch.getChildAt(0) as View).performClick()
        // The checks come after idle(page), so work the click posted has run first.
        idle(page)
        assertEquals(0, switch.selectedIndex)
        // Checking the adapter's item as well shows the pick reached the list model, not just the
        // switch view.
        assertEquals(0, ((page.adapter.items as List<*>)[4] as Reminder).selected)
    }
}
