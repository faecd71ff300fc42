/*
 * Adds accessors and animation helpers for a footer panel binding, a LifecycleLottieView and the
 * pdf viewer. The animation helpers either loop the animation, reset it, or play it once and call
 * back when it ends. The pdf helpers expose closing the renderer as a Closeable and choose the
 * coroutine scope the view loads in.
 */
package app.coroutine.obf

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FooterBinding
import app.ui.binding.PdfViewerBinding
import com.dramevio.rich.filemanager.custom.LifecycleLottieView
import com.rajat.pdfviewer.PdfRendererView
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/** The panel's root. */
val FooterBinding.container: ConstraintLayout
    get() = root

/** The panel's animation. */
val FooterBinding.animation: LifecycleLottieView
    get() = lottieView

/** The panel's message. */
val FooterBinding.messageText: AppCompatTextView
    get() = textView

/** Starts the view's looping animation. */
fun LifecycleLottieView.startAnimation() {
    playLoop()
}

/** Plays the looping animation ([animating]) or stops it. */
fun LifecycleLottieView.setAnimating(animating: Boolean) {
    if (animating) playLoop() else resetAnimation()
}

/** Plays the animation once, then runs [onEnd]. */
fun LifecycleLottieView.playAnimation(onEnd: () -> Any?) {
    // A repeat count of zero plays the animation once, so onAnimationEnd fires and onEnd runs; an
    // animation left repeating would not reach its end.
    repeatCount = 0
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The listener removes itself first, so a later playAnimation call does not run this
            // onEnd again.
            removeAnimatorListener(this)
            onEnd()
        }
    })
    // Starts only after the listener is attached, so the end of this run is always seen.
    playAnimation()
}

/** The open document of the pdf view: closing it closes the renderer. */
val PdfRendererView.PIZlJC2JvNBeiGDFkFd0pOAYxWA0: Closeable?
    get() = Closeable { closePdfRender() }

/** The scope the pdf view loads in: its lifecycle owner's (the main thread's when it has none). */
val PdfRendererView.YmUPv2nwwvF0O6uMj43t: CoroutineScope
    get() = findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()

/** The pdf screen's title: its page counter text. */
val PdfViewerBinding.titleText: AppCompatTextView
    get() = pageCounter
