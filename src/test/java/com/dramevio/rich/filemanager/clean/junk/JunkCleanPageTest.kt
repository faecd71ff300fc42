/*
 * Drives JunkCleanPage over three junk sources the test plants: an installed app whose cache size
 * comes from the CacheStats shadow, loose files in external storage, and left-over folders in the
 * directory that holds every app's external data. The page shows Header rows with Child entries;
 * the test finds rows through the adapter's items, scrolls them into view and reads their view
 * holders. It checks each group's sizes, expanding and collapsing, how the selected size follows
 * the selection, and that cleaning deletes only what was selected.
 */
package com.dramevio.rich.filemanager.clean.junk

import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import AlveLor.EntryViewHolder
import AlveLor.SelectionViewHolder
import app.tree.Child
import app.tree.Header
import app.util.AppUtils
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.home.HomeTestSupport
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowStorageStatsManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.util.UUID
import java.io.File
import java.time.Duration

/** The host's storage stats per app (Robolectric's StorageStatsManager answers no uid): the cache sizes a test gives. */
@Implements(StorageStatsManager::class)
class CacheStats : ShadowStorageStatsManager() {
    /**
     * Builds a StorageStats through its private constructor and sets only cacheBytes by
     * reflection, so every other figure stays 0; the uuid is ignored and a uid with no entry
     * reports 0.
     */
    @Implementation
    fun queryStatsForUid(uuid: UUID, uid: Int): StorageStats =
        ReflectionHelpers.callConstructor(StorageStats::class.java).also {
            ReflectionHelpers.setField(it, "cacheBytes", cacheOfUid[uid] ?: 0L)
        }

    companion object {
        /**
         * Shared by every shadow instance; entries a test sets stay for the rest of the JVM.
         */
        val cacheOfUid = HashMap<Int, Long>()
    }
}

@Config(shadows = [CacheStats::class])
@RunWith(AndroidJUnit4::class)
class JunkCleanPageTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun file(name: String, text: String) =
        File(Environment.getExternalStorageDirectory(), name).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * The page as the clean tab's junk entry opens it. hasAllFilesAccess asks for a system service by a hidden
     * name (it reads ""): the test registers the app-ops service under that name on the app's context.
     */
    private fun openPage(): JunkCleanPage {
        HomeTestSupport.storage()
        // Unwraps RichApp.appContext down to its innermost base, the ContextImpl whose shadow
        // holds the system-service table.
        var base: Context = RichApp.appContext
        while (base is ContextWrapper) base = base.baseContext
        val app = ApplicationProvider.getApplicationContext<Context>()
        // ContextWrapper passes getSystemService down to its base, so lookups made through
        // RichApp.appContext reach the app-ops service registered here.
        Shadow.extract<ShadowContextImpl>(base).setSystemService("", app.getSystemService(AppOpsManager::class.java))
        FakeMediaStore.install()
        return HomeTestSupport.fromCleanTab(R.id.junk_tab_action, JunkCleanPage::class.java)
    }

    private val cacheBytes = 4096L

    /** An installed app whose cache holds [cacheBytes] (what the device's storage stats would report, see [CacheStats]). */
    private fun installAppWithCache() {
        val pm = ApplicationProvider.getApplicationContext<Context>().packageManager
        shadowOf(pm).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            // uid 10123 is the key CacheStats reads, tying this package to the cache size set
            // next.
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; uid = 10123 }
        })
        CacheStats.cacheOfUid[10123] = cacheBytes
    }

    /**
     * A folder of app data left by a removed app [pkg], holding [bytes] bytes: in the app-data folders beside the
     * app's own external files folder, where the left-over scan's source storage.FileQueries looks.
     */
    private fun leftover(pkg: String, bytes: Int): File {
        // getExternalFilesDir(null) ends in the package folder and then files; two parentFile
        // steps climb to the directory holding every app's folder, where the folder for pkg is
        // made.
        val appData = ApplicationProvider.getApplicationContext<Context>().getExternalFilesDir(null)!!.parentFile!!.parentFile!!
        // The only content is cache/data.bin, so the folder's size is exactly bytes.
        return File(appData, pkg).apply { File(this, "cache/data.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) } }
    }

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cleansTheSelectedJunk() {
        installAppWithCache()
        val oldApk = file("Download/old.apk", "apk-1")
        val newApk = file("Download/new.apk", "apk-two")
        val log = file("logs/x.log", "loglog")
        val tmp = file("t.tmp", "tmp")
        val gone = leftover("com.example.gone", 100)
        val old = leftover("com.example.old", 50)
        val page = openPage()
        val list = page.binding.recyclerList
        // Waits for rows and a laid-out first row, then five more idle rounds so the scan's later
        // updates settle.
        waitFor("scanned") { page.viewModel.rows.value != null && list.findViewHolderForAdapterPosition(0) != null }
        repeat(5) { idle() }
        fun rows() = page.adapter.items
        fun header(type: Int) = rows().filterIsInstance<Header>().single { it.type == type }
        // Scrolls the item's position into view and waits for its holder, since RecyclerView only
        // has holders for laid-out positions.
        fun holder(item: Any): RecyclerView.ViewHolder {
            val at = rows().indexOf(item)
            list.scrollToPosition(at)
            waitFor("row $at shown") { list.findViewHolderForAdapterPosition(at) != null }
            return list.findViewHolderForAdapterPosition(at)!!
        }
        fun headerRow(type: Int) = (holder(header(type)) as EntryViewHolder).holder
        fun childRow(file: File) = (holder(rows().filterIsInstance<Child>().single { it.path == file.path }) as SelectionViewHolder).binding
        fun selectedSize() = page.binding.labelText.text.toString()
        // the app's cache, and the four junk files (the hidden MIME prefixes put every file in "other files")
        assertEquals(listOf(cacheBytes), header(0).child!!.map { it.size })
        assertEquals(AppUtils.formatFileSize(cacheBytes), headerRow(0).subtitleText.text.toString())
        assertEquals(setOf(oldApk, newApk, log, tmp).map { it.path }.toSet(), header(3).child!!.map { it.path }.toSet())
        // 21 bytes is the four files' text together: apk-1 (5) + apk-two (7) + loglog (6) + tmp
        // (3).
        assertEquals(AppUtils.formatFileSize(21L), headerRow(3).subtitleText.text.toString())
        // the left-over app data (app.storage.AdOverlayController's sources), titled by package
        assertEquals(mapOf(gone.path to 100L, old.path to 50L), header(4).child!!.associate { it.path to it.size })
        assertEquals(setOf("com.example.gone", "com.example.old"), header(4).child!!.map { it.title }.toSet())
        // the group expands and collapses
        val shown = rows().size
        headerRow(3).contentLayout.performClick(); idle()
        // Expanding group 3 adds one row per junk file, four in all; collapsing takes them out
        // again.
        waitFor("expanded") { rows().size == shown + 4 }
        headerRow(3).contentLayout.performClick(); idle()
        waitFor("collapsed") { rows().size == shown }
        headerRow(3).contentLayout.performClick(); idle()
        waitFor("expanded again") { rows().size == shown + 4 }
        // an entry, then the whole group, then one entry less: the selected size follows
        childRow(log).contentLayout.performClick(); idle()
        // Compared through buildSizeSpan's text: x.log alone is 6, the whole group 21, without
        // old.apk (5) 16, and with the gone folder (100) added 116.
        assertEquals(JunkCleanPage.buildSizeSpan(6L).toString(), selectedSize())
        headerRow(3).rightIcon.performClick(); idle()
        assertEquals(JunkCleanPage.buildSizeSpan(21L).toString(), selectedSize())
        childRow(oldApk).contentLayout.performClick(); idle()
        assertEquals(JunkCleanPage.buildSizeSpan(16L).toString(), selectedSize())
        headerRow(4).contentLayout.performClick(); idle()
        // Expanding the left-overs as well adds their two folders, 4 + 2 = 6 rows over the
        // collapsed count.
        waitFor("left-overs expanded") { rows().size == shown + 6 }
        childRow(gone).contentLayout.performClick(); idle()
        assertEquals(JunkCleanPage.buildSizeSpan(116L).toString(), selectedSize())
        HomeTestSupport.screenshot(page.window.decorView, "junk-page.png")
        // clean: the selected files go, the one left out stays, and the footer shows the result
        page.binding.actionButton.performClick()
        // After the wait for scanState 4, one more idle runs what the page posts next before the
        // files are checked.
        waitFor("cleaned") { page.viewModel.scanState.value == 4 }
        idle()
        assertFalse(newApk.exists() || log.exists() || tmp.exists() || gone.exists())
        // old.apk was deselected and com.example.old never selected, so both must survive.
        assertTrue(oldApk.exists() && old.exists())
        assertEquals(View.VISIBLE, page.binding.contentSlot.root.visibility)
    }
}
