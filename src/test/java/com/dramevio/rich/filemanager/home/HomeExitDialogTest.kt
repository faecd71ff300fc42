/*
 * Checks Home's exit dialog. back dispatches a back press, runs the looper and finds the dialog
 * fragment by class name, then returns its window's decor view. Tapping the header title closes
 * the dialog and keeps Home, while a second back followed by a tap on the subtitle finishes the
 * activity.
 */
package com.dramevio.rich.filemanager.home

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding.HeaderItemBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.home.HomeTestSupport.idle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import androidx.core.view.descendants

/** Back on Home shows the exit dialog: cancel keeps Home, confirm finishes it. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeExitDialogTest {
    @Before
    fun setUp() = HomeTestSupport.storage()

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    /**
     * Matched by class name and gives null when no such fragment is present.
     */
    private fun exitDialog(page: HomePage) =
        page.supportFragmentManager.fragments.firstOrNull { it.javaClass.name == "app.actions.FileItemBinder" }
            as androidx.fragment.app.DialogFragment?

    private fun back(page: HomePage): View {
        page.onBackPressedDispatcher.onBackPressed()
        idle(page)
        val dialog = exitDialog(page)
        assertNotNull(dialog)
        // The dialog window's decor view, so lookups reach the dialog's own views and not Home's.
        return dialog!!.dialog!!.window!!.decorView
    }

    @Test
    fun backShowsExitDialogWhoseCancelKeepsHomeAndConfirmFinishesIt() {
        val page = HomeTestSupport.home()
        val dialog = back(page)
        // The exit question must appear as the text of some view in the dialog.
        assertTrue((dialog as android.view.ViewGroup).descendants.any { it is android.widget.TextView && it.text == page.getString(R.string.faults_exit_question) })
        HomeTestSupport.screenshot(dialog, "exit-dialog.png")
        dialog.findViewById<View>(R.id.header_item_title_text).performClick()
        idle(page)
        assertNull(exitDialog(page))
        assertFalse(page.isFinishing)

        // The second back shows a new dialog, and its subtitle confirms the exit.
        back(page).findViewById<View>(R.id.header_item_subtitle_text).performClick()
        idle(page)
        assertTrue(page.isFinishing)
    }
}
