/*
 * Takes the app's own pages to a viewer the way a user would: from home to the recent list, a
 * checked start of the opened page, a tap in the photo preview's tool strip, and a row of the
 * preview menu. Each step either lets the main looper run with idle or waits with waitFor before
 * reading what the last tap started.
 */
package com.dramevio.rich.filemanager.open

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.adapter.TextItemHolder
import app.filemanager.pages.FileManagerPage
import app.files.FileData
import app.sort.ui.FilterSettings
import com.dramevio.rich.filemanager.file.recent.RecentFilePage
import com.dramevio.rich.filemanager.home.HomePage
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sorting.SortOption
import java.time.Duration
import org.junit.Assert.assertEquals

/** What the viewer pages' tests share: the way in from the app's lists, the page it opens, and the preview menu. */
object PreviewTestSupport {
    /**
     * Runs the main looper's pending and delayed work over the next 100 ms of its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Home, files tab, recent files, then a tap on the row of [name]: the intent of the page the app opens. */
    fun openFromRecent(name: String): Intent {
        val home = Robolectric.buildActivity(HomePage::class.java).setup().get()
        idle()
        home.supportFragmentManager.fragments.filterIsInstance<FileManagerPage>().first().binding.toolbar.rootView.performClick()
        val recent = Robolectric.buildActivity(RecentFilePage::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("recent files") { recent.adapter.allItems.any { it is FileData && it.name == name } }
        // Measured with unspecified specs and laid out at 1080 × 1920 so that view holders exist;
        // without a layout, findViewHolderForAdapterPosition gives null.
        recent.binding.recycler.measure(0, 0); recent.binding.recycler.layout(0, 0, 1080, 1920)
        val row = recent.adapter.allItems.indexOfFirst { it is FileData && it.name == name }
        recent.binding.recycler.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The viewer's intent is read from the application's shadow, not from the recent page's.
        return shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
    }

    /** Starts [page] on [intent], which the app must have started for that page. */
    fun <T : Activity> start(page: Class<T>, intent: Intent): T {
        // Fails the test when the intent has no component or names another page.
        assertEquals(page.name, intent.component!!.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    /** Taps the photo preview's edit tool [index] in its strip. */
    fun tool(page: com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage, index: Int) {
        val strip = page.binding.thumbnailList
        // Exact 1080 × 200 specs and a layout create the strip's view holders. An index outside
        // the laid-out items fails on the !!.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        strip.layout(0, 0, 1080, 200)
        strip.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** Opens the page's preview menu with its [more] icon and taps the row [id]. */
    fun menuRow(page: FragmentActivity, more: View, id: Int) {
        more.performClick()
        idle()
        // single requires exactly one FilterSettings fragment, so the menu must not be open
        // already.
        val menu = page.supportFragmentManager.fragments.filterIsInstance<FilterSettings>().single()
        val list = menu.binding.itemsList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The row is found by its SortOption id rather than its position, and the click goes to
        // its title text.
        val row = menu.adapter!!.items.indexOfFirst { (it as SortOption).id == id }
        (list.findViewHolderForAdapterPosition(row) as TextItemHolder).binding.titleText.performClick()
        idle()
    }
}
