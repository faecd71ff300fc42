/*
 * Builds LanguagePage directly from an explicit intent and drives its list and confirm button on
 * Robolectric's main looper. The first test checks the initially marked row, picks row 3, changes
 * the default locale and confirms. It then polls for the started HomePage and checks that the app
 * context was rebuilt with the picked locale. The second test starts the page with its boolean
 * extra set and checks that confirming applies the locale without leaving the page.
 */
package com.dramevio.rich.filemanager.language

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.locale.LocaleAdapter
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.home.HomePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The language page as the splash opens it on a first launch: the resolved locale is listed first and marked
 * (the language tags are hidden strings, so every row reads as the root locale), a tapped row becomes the
 * page's choice, and confirming applies that row's locale to the app (its default locale and the locale-wrapped
 * app context) and goes on to HomePage.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class LanguagePageTest {

    /**
     * Gives the visibility of that row's R.id.jj view. The row must be bound, or !! fails.
     */
    private fun mark(list: RecyclerView, position: Int): Int =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.jj).visibility

    @Test
    fun pickedLanguageIsAppliedAndHomeFollows() {
        val looper = shadowOf(Looper.getMainLooper())
        // No extra is set, so the page takes its first-launch path.
        val intent = Intent().setClassName("", LanguagePage::class.java.name)
        val page = Robolectric.buildActivity(LanguagePage::class.java, intent).setup().get()
        looper.idle()
        val list = page.findViewById<RecyclerView>(R.id.qe)
        val adapter = list.adapter as LocaleAdapter
        // An equals check. Every row's locale is equal, so this holds for any row, and the mark
        // check below pins the position.
        assertEquals(page.viewModel.currentLocale, adapter.locales[0])
        assertEquals(View.VISIBLE, mark(list, 0))
        // A first launch has no way back
        assertEquals(View.GONE, page.findViewById<View>(R.id.j_).visibility)

        // Row 3 is picked so that the identity check can tell it apart from row 0.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        looper.idle()
        // the rows' locales are equal (their tags are hidden strings) but each row is its own object
        assertSame(adapter.locales[3], page.viewModel.currentLocale)

        // Another language in force, to see the picked one replace it
        Locale.setDefault(Locale.GERMANY)
        // Taken before confirming, to show that the app context object is replaced.
        val before = RichApp.appContext
        page.findViewById<View>(R.id.d0).performClick()
        var next: Intent? = null
        // Up to 50 rounds of a 100 ms real sleep followed by a looper idle, since the start may
        // come later than a single idle.
        for (i in 0 until 50) {
            next = shadowOf(page).nextStartedActivity
            if (next != null) break
            Thread.sleep(100); looper.idle()
        }
        assertNotNull(next)
        assertEquals(HomePage::class.java.name, next!!.component!!.className)
        // The default locale now equals the picked row's locale and no longer equals Germany.
        assertEquals(adapter.locales[3], Locale.getDefault())
        assertNotSame(before, RichApp.appContext)
        // The first configured locale of the new context's resources.
        assertEquals(adapter.locales[3], RichApp.appContext.resources.configuration.locales[0])
    }

    @Test
    fun openedWithTheFlagItAppliesAndStays() {
        val looper = shadowOf(Looper.getMainLooper())
        // The page's boolean extra (its key is a hidden string, read as "")
        val intent = Intent().setClassName("", LanguagePage::class.java.name).putExtra("", true)
        val page = Robolectric.buildActivity(LanguagePage::class.java, intent).setup().get()
        looper.idle()
        // With the flag set, the bb view is gone.
        assertEquals(View.GONE, page.findViewById<View>(R.id.bb).visibility)

        Locale.setDefault(Locale.GERMANY)
        page.findViewById<View>(R.id.d0).performClick()
        // A fixed 300 ms wait, then one idle. The null and isFinishing checks below show that
        // confirming neither started a page nor closed this one.
        Thread.sleep(300); looper.idle()
        // Confirming replaced Germany with the page's current locale.
        assertEquals(page.viewModel.currentLocale, Locale.getDefault())
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }
}
