package app.language

import android.content.Intent
import android.widget.FrameLayout
import ads.AdManager
import app.ads.bootstrap.AdSdkBootstrap
import app.coroutine.obf.CoroutineBranchTask
import app.file.extra.SplashExtra
import splash.SplashSource
import app.support.StringDecoder
import app.support.toIntent
import app.ui.binding.PanelBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.home.HomePage
import com.dramevio.rich.filemanager.language.LanguagePage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

    AdSdkBootstrap.loadAdForActivity(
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
    if (vm.state.value) {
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

    vm.state.collect(CoroutineBranchTask(4, this))
}

/**
 * Launch block of the language page: [kind] 0 loads the page's ad, 1 waits on the page state,
 * 2 shows the interstitial and opens the next page. [completion] is unused (always null).
 */
class LanguageStartCoroutine private constructor(
    /** The same work as a suspend block, for Kotlin callers. */
    val block: suspend CoroutineScope.() -> Unit,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> by asFunction(block) {
    constructor(page: LanguagePage, completion: Continuation<*>?, kind: Int) : this({
        when (kind) {
            0 -> page.loadLanguageAd()
            1 -> page.launchDelay()
            else -> page.showAndOpenHome()
        }
    })
}

@Suppress("UNCHECKED_CAST")
private fun asFunction(block: suspend CoroutineScope.() -> Unit): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    block as Function2<CoroutineScope, Continuation<Unit>, Any?>
