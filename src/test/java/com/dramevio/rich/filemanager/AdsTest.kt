package com.dramevio.rich.filemanager

import ad.data.AdConfig
import ad.data.AdData
import ads.PageCache
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.SelectedItemsFragment
import app.ads.AppOpenAdShow
import app.ads.InterstitialAdShow
import app.ads.RewardedAdShow
import com.airbnb.lottie.LottieCompositionFactory
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import com.dramevio.rich.filemanager.file.ScanReportingShadow
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.home.HomeTestSupport
import com.dramevio.rich.filemanager.home.HomeTestSupport.nextPage
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import com.dramevio.rich.filemanager.language.LanguagePage
import com.dramevio.rich.filemanager.splash.SplashPage
import com.google.android.gms.ads.nativead.NativeAdView
import dalmeVo.KeyBase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import settings.AppState
import java.io.File
import java.time.Duration

/**
 * The app's ad code through the Mobile Ads stand-in (it notes each load and show under the tag MobileAds).
 * Every scene name is a hidden string (""), so one configuration answers every scene: the test hands over,
 * before each page, the configuration that page's scene would have (the host's remote configuration, absent).
 */
@Config(shadows = [ScanReportingShadow::class])
@RunWith(AndroidJUnit4::class)
class AdsTest {
    private fun idle(times: Int = 10) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    private fun configure(category: Int, unit: String) {
        AppState.configs[""] = AdConfig(category = category, cache = 1, validTime = 30, data = listOf(AdData(id = unit)))
    }

    private fun ads() = ShadowLog.getLogsForTag("MobileAds").map { it.msg }

    @After
    fun tearDown() {
        AppState.configs.clear()
        PageCache.instance.pagesById.clear()
        HomeTestSupport.lottieOn()
    }

    @Test
    fun splashLanguageAndEmptyFolderPagesShowTheirAds() {
        configure(1, "open")
        val splash = Robolectric.buildActivity(SplashPage::class.java).setup().get()
        splash.binding.checkBox.performClick()
        splash.binding.button.performClick()
        val toLanguage = nextPage(splash)
        assertEquals(listOf("load AppOpenAd open", "show AppOpenAd", "dismissed AppOpenAd"), ads())

        configure(2, "native")
        val language = Robolectric.buildActivity(LanguagePage::class.java, toLanguage).setup().get()
        idle()
        assertEquals("load NativeAd native", ads().last())
        assertTrue(language.binding.container.getChildAt(0) is NativeAdView)

        // The empty-folder page preloads its interstitial; a second page finds it cached, valid, and loads none.
        configure(3, "inter")
        HomeTestSupport.storage()
        FakeMediaStore.hiddenFileProvider()
        // Robolectric's windows read as hidden, which pauses Lottie; with the system's animations off, a one-time
        // animation ends as soon as it plays.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        listOf("E1", "E2").forEach { File(Environment.getExternalStorageDirectory(), it).mkdirs() }
        Robolectric.buildActivity(EmptyCleanPage::class.java).setup()
        idle()
        val page = Robolectric.buildActivity(EmptyCleanPage::class.java).setup().get()
        idle()
        assertEquals(listOf("load InterstitialAd inter"), ads().drop(4))
        // Cleaning the listed folders ends with the footer's one-time animation (its asset name is hidden: the test
        // hands it a composition), then the interstitial is shown and dismissed, and the page leaves for home.
        page.binding.thumbIcon.performClick()
        waitFor("all selected") { page.binding.fileView.selectedFiles.size == 2 }
        page.binding.actionButton.performClick()
        idle(1)
        page.supportFragmentManager.fragments.filterIsInstance<SelectedItemsFragment>().single().binding.valueText.performClick()
        waitFor("folders removed") { page.viewModel.count.value == 4 && !File(Environment.getExternalStorageDirectory(), "E1").exists() }
        assertEquals(listOf("load InterstitialAd inter"), ads().drop(4))
        page.binding.toolbarPanel.lottieView.setComposition(
            LottieCompositionFactory.fromJsonStringSync("""{"v":"5.7.4","fr":60,"ip":0,"op":2,"w":1,"h":1,"layers":[]}""", null).value!!
        )
        waitFor("result") { page.isFinishing }
        assertEquals(listOf("load InterstitialAd inter", "show InterstitialAd", "dismissed InterstitialAd"), ads().drop(4))
        assertEquals(View.VISIBLE, page.binding.statusPanel.root.visibility)
        // The impression's paid event (zero for a blank ad) reaches the revenue event.
        val revenue = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.last { it.startsWith("event ad_impression") }
        assertTrue(revenue, revenue.contains("ad_unit_name=inter") && revenue.contains("value=0.0"))
    }

    /** A full-screen show with no ad held answers with an error at once, so the page that waits on it goes on. */
    @Test
    fun showWithNoAdHeldAnswersAnError() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        for (show in listOf(AppOpenAdShow(), InterstitialAdShow(), RewardedAdShow())) {
            val result = runBlocking {
                withTimeout(1000) { suspendCoroutineUninterceptedOrReturn<Any?> { show.createActivityFallback(activity, {}, {}, {}, { _: Any? -> }, it) } }
            }
            assertTrue(show.javaClass.simpleName, result is KeyBase.Error)
        }
    }
}
