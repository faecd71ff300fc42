package app.language

import android.content.Intent
import android.widget.FrameLayout
import ads.AdManager
import app.ads.bootstrap.AdSdkBootstrap
import app.coroutine.obf.CoroutineBranchTask
import app.file.extra.SplashExtra
import app.splash.SplashSource
import app.support.StringDecoder
import app.support.toIntent
import app.ui.binding.PanelBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.home.HomePage
import com.dramevio.rich.filemanager.language.LanguagePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LanguagePage.loadLanguageAd() {

    val preloadKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    withContext(Dispatchers.IO) {
        AdManager.preload(preloadKey, this@loadLanguageAd)
    }

    val binding = binding as PanelBinding
    val secureMiniAdContainer: FrameLayout = binding.container

    val languageNativeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val nativeAdId = languageNativeKey
    val layoutRes = R.layout.cg
    AdSdkBootstrap.loadAdIntoGroup(secureMiniAdContainer, nativeAdId, layoutRes)
}

internal suspend fun LanguagePage.showAndOpenHome() {

    val interKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    AdSdkBootstrap.showAd(
        this,
        interKey
    )

    val vm = viewModel

    // Generate intent for the destination
    var intent: Intent = Intent().setClassName(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        HomePage::class.java.name
    )

    // Check whether we need to show splash screen
    if (vm.settings.splashEnabled.value) {
        // Put destination intent into splash screen extra
        val extra = SplashExtra(
            SplashSource.EXTRA_FROM_TYPE,
            intent
        )
        // Generate the splash screen intent from the extra
        intent = extra.toIntent()
    }

    // Open the destination page with the generated intent
    startActivity(intent)
    finish()


}

internal suspend fun LanguagePage.launchDelay(): Nothing {

    val vm = viewModel

    vm.settings.splashEnabled.collect(CoroutineBranchTask(4, this))
}
