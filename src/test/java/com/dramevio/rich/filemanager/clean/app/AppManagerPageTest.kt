package com.dramevio.rich.filemanager.clean.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.radio.RadioOptionsFragment
import app.storage.PrefsStore
import app.ui.binding.RecyclerPageBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.home.HomeTestSupport
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import worker.BaseWorker
import java.time.Duration

/**
 * AppManagerPage opened from the clean tab, with three other apps installed: Beta and Alpha installed by the
 * user, Gamma a system app with a launcher entry. The first tab lists all three, the second the two the user
 * installed; search, sort and uninstall go through the page.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppManagerPageTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun idle() = repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }

    private fun install(label: String, pkg: String, updated: Long, system: Boolean = false) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            lastUpdateTime = updated
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = label
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
    }

    private fun AppManagerPage.tab(index: Int): RecyclerPageBinding {
        val fragment = supportFragmentManager.findFragmentByTag("f$index") as BaseWorker<*>
        return fragment.binding as RecyclerPageBinding
    }

    private fun RecyclerPageBinding.names() = (0 until recyclerView.childCount).map {
        recyclerView.getChildAt(it).findViewById<TextView>(R.id.ul).text.toString()
    }

    private fun networkUp() {
        HomeTestSupport.storage()
        // The page loads its lists only when the network is up (NetworkChecker)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        PrefsStore.fallbackPrefs = null
        HomeTestSupport.lottieOn()
    }

    @Test
    fun listsSearchesSortsAndUninstalls() {
        networkUp()
        install("Beta", "org.example.beta", 2_000_000_000_000) // 2033
        install("Alpha", "org.example.alpha", 1_000_000_000_000) // 2001
        install("Gamma", "org.example.gamma", 1_500_000_000_000, system = true) // 2017
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.gamma"; name = "Main" } })

        // From the clean tab's entry
        val page = HomeTestSupport.fromCleanTab(R.id.junk_tab_leading_holder, AppManagerPage::class.java)
        idle()

        // First tab: the three apps, most recently updated first, each with its package and date
        val all = page.tab(0)
        waitFor("all apps listed") { all.names() == listOf("Beta", "Gamma", "Alpha") }
        val row = all.recyclerView.getChildAt(0)
        assertEquals("org.example.beta", row.findViewById<TextView>(R.id.um).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.vd).text.contains("2033"))
        // the divider fills the gap below a row
        val drawn = android.graphics.Bitmap.createBitmap(all.recyclerView.width, all.recyclerView.height, android.graphics.Bitmap.Config.ARGB_8888)
        all.recyclerView.draw(android.graphics.Canvas(drawn))
        assertEquals(context.getColor(R.color.bd), drawn.getPixel(row.width / 2, row.bottom + 1))

        // Typing part of a name filters the list; a search that matches nothing shows the empty state
        page.binding.sheet.searchField.setText("mm"); idle()
        assertEquals(listOf("Gamma"), all.names())
        page.binding.sheet.searchField.setText("zzz"); idle()
        assertEquals(View.VISIBLE, all.emptyLayout.root.visibility)
        assertEquals(0, all.recyclerView.childCount)
        // The clear icon empties the field and brings the list back
        page.binding.sheet.arrow.performClick(); idle()
        assertEquals(View.GONE, all.emptyLayout.root.visibility)
        assertEquals(listOf("Beta", "Gamma", "Alpha"), all.names())

        // The sort dialog's "by name" choice (the test hands PrefsStore the preferences its hidden key needs)
        PrefsStore.fallbackPrefs = context.getSharedPreferences("app-manager-test", 0)
        page.binding.arrow.performClick(); idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<RadioOptionsFragment>().single()
        dialog.binding.radioFour.performClick()
        dialog.binding.descriptionText.performClick(); idle()
        assertEquals(listOf("Alpha", "Beta", "Gamma"), all.names())

        // Second tab: the apps the user installed; a row's action asks the host to uninstall its package
        page.binding.tabs.getTabAt(1)!!.select(); idle()
        val user = page.tab(1)
        waitFor("user apps listed") { user.names() == listOf("Alpha", "Beta") }
        HomeTestSupport.screenshot(page.window.decorView, "app-manager.png")
        user.recyclerView.getChildAt(0).findViewById<View>(R.id.cp).performClick()
        val request = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals("org.example.alpha", request.data!!.schemeSpecificPart)
        shadowOf(context.packageManager).deletePackage("org.example.alpha")
        shadowOf(page).receiveResult(request, Activity.RESULT_OK, null)
        waitFor("uninstalled") { user.names() == listOf("Beta") }
    }

    @Test
    fun sortReordersTheTabsThePageRestoresAfterARotation() {
        networkUp()
        install("Beta", "org.example.beta", 2_000_000_000_000)
        install("Alpha", "org.example.alpha", 1_000_000_000_000)
        val controller = Robolectric.buildActivity(AppManagerPage::class.java).setup()
        waitFor("all apps listed") { controller.get().tab(0).names() == listOf("Beta", "Alpha") }

        controller.recreate()
        val page = controller.get()
        waitFor("all apps listed again") { page.tab(0).names() == listOf("Beta", "Alpha") }
        PrefsStore.fallbackPrefs = context.getSharedPreferences("app-manager-test", 0)
        page.binding.arrow.performClick(); idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<RadioOptionsFragment>().single()
        dialog.binding.radioFour.performClick()
        dialog.binding.descriptionText.performClick(); idle()
        assertEquals(listOf("Alpha", "Beta"), page.tab(0).names())
    }
}
