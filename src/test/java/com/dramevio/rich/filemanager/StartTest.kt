/*
 * Walks the first-run path through three activities by hand. Robolectric does not start the next
 * activity itself, so each step reads the intent the current page started through nextPage, checks
 * its target class and builds the next page from that same intent.
 */
package com.dramevio.rich.filemanager

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevio.rich.filemanager.home.HomePage
import com.dramevio.rich.filemanager.home.HomeTestSupport.nextPage
import com.dramevio.rich.filemanager.language.LanguagePage
import com.dramevio.rich.filemanager.splash.SplashPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The start: splash consent, then the page SplashFlow picks (LanguagePage on a first launch), then HomePage. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @Test
    fun consentLeadsThroughLanguagePageToHome() {
        val splash = Robolectric.buildActivity(SplashPage::class.java).setup().get()
        val page = splash.binding
        // Before consent the title includes the text of R.string.no, the check box starts
        // unchecked and the button stays disabled until the box is ticked.
        assertTrue(page.titleText.text.toString().contains(splash.getString(R.string.no)))
        assertFalse(page.checkBox.isChecked)
        assertFalse(page.button.isEnabled)
        page.checkBox.performClick()
        assertTrue(page.button.isEnabled)
        page.button.performClick()

        val toLanguage = nextPage(splash)
        assertEquals(LanguagePage::class.java.name, toLanguage.component!!.className)
        // Building from the started intent keeps whatever extras the previous page put on it.
        val language = Robolectric.buildActivity(LanguagePage::class.java, toLanguage).setup().get()
        language.binding.actionButton.performClick()

        val toHome = nextPage(language)
        assertEquals(HomePage::class.java.name, toHome.component!!.className)
        val home = Robolectric.buildActivity(HomePage::class.java, toHome).setup().get()
        assertEquals(View.VISIBLE, home.binding.bottomNavigation.visibility)
        // A non-empty pager adapter shows that the pager was given pages, not only inflated.
        assertTrue(home.binding.viewPager.adapter!!.itemCount > 0)
    }
}
