/*
 * Drives the splash screen from the page's view-model flows, then leaves for the next screen.
 * Stages 0 to 3 each collect one flow, or the enabled/calcVisible pair, into a
 * SplashAnimationLambda tagged with its stage index, which decides what each value does. Stage 4
 * preloads ads and hurries the progress animator to its end. Stage 5 loads the ad, starts the next
 * activity and finishes the splash page.
 */
package app.splash

import android.content.Intent
import ads.AdManager
import app.ads.bootstrap.AdSdkBootstrap
import app.support.StringDecoder
import com.dramevio.rich.filemanager.home.HomePage
import com.dramevio.rich.filemanager.language.LanguagePage
import com.dramevio.rich.filemanager.splash.SplashPage
import kotlinx.coroutines.flow.combine

class SplashFlow(private val splashPage: SplashPage) {

    // Watches both ad states together and hands each combined value to the page's collector
    suspend fun stage0() {
        val viewModel = splashPage.viewModel
        // Emits only after both flows have emitted once, then again on each change of either.
        combine(viewModel.enabled, viewModel.calcVisible) { enabled, failed -> enabled to failed }
            .collect(SplashAnimationLambda(splashPage, 0))
    }

    suspend fun stage1() {
        splashPage.viewModel.enabled.collect(SplashAnimationLambda(splashPage, 1))
    }

    suspend fun stage2() {
        splashPage.viewModel.calcVisible.collect(SplashAnimationLambda(splashPage, 2))
    }

    suspend fun stage3() {
        splashPage.viewModel.continuousMode.collect(SplashAnimationLambda(splashPage, 3))
    }

    suspend fun stage4() {
        val adData = splashPage.viewModel.textValue
        AdManager.preload(adData, splashPage)
        // Once the request is done, run the progress animation on to 100
        val progressAnimator = splashPage.viewModel.animator
        if (progressAnimator != null) {
            progressAnimator.pause()
            // Restarts from the current value, so the bar never jumps back.
            progressAnimator.setIntValues(progressAnimator.animatedValue as Int, 100)
            // At 3000 ms played the rest takes 2000 ms; at 6000 ms or later it takes 100 ms.
            progressAnimator.duration = if (progressAnimator.currentPlayTime < 6000L) 2000L else 100L
            progressAnimator.start()
        }
    }

    suspend fun stage5() {
        val adData = splashPage.viewModel.textValue
        AdSdkBootstrap.loadAdForActivity(splashPage, adData)
        val viewModel = splashPage.viewModel
        // First launch goes to the language page, later ones to the pending intent or the home page
        val intent = if (!viewModel.visibleSetting) {
            Intent().setClassName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LanguagePage::class.java.name)
        } else {
            viewModel.extra?.intent
                ?: Intent().setClassName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), HomePage::class.java.name)
        }
        splashPage.startActivity(intent)
        // Finishing after the start removes the splash page from the back stack.
        splashPage.finish()
    }
}
