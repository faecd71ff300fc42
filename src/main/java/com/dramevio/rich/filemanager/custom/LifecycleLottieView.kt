package com.dramevio.rich.filemanager.custom

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import com.airbnb.lottie.LottieAnimationView

import app.util.LocaleListUtil

import app.support.StringDecoder

import functions.ResultSupplier as SwitchingListener

import app.splash.SwitchingAnimatorListener

class LifecycleLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LottieHolder.ActivityOwner(context, attrs) {

    fun playLoop() {
        repeatCount = -1
        playWithSpeed(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    fun playPause(isPause: Boolean) {
        repeatCount = -1
        playWithSpeed(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isPause)
    }

    fun playWithSpeed(path: String, isReverse: Boolean) {
            removeAllAnimatorListeners()
            removeAllUpdateListeners()
            removeAllLottieOnCompositionLoadedListener()
            setAnimation(path)
            speed = if (isReverse) -1f else 1f
            playAnimation()
    }

    fun resetAnimation() {
        removeAllAnimatorListeners()
        removeAllUpdateListeners()
        removeAllLottieOnCompositionLoadedListener()
        cancelAnimation()
    }

    /**
     * Plays the animation once; [listener] is attached through an animator listener.
     */
    fun playOneTime(listener: SwitchingListener) {
        repeatCount = 0
        playWithSpeed(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        addAnimatorListener(SwitchingAnimatorListener(listener))
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(LocaleListUtil(this))
    }

    // The calls of the pages' state collectors (Java) under their decompiled names
    /** Plays the animation in a loop. */
    fun play() = playLoop()

    fun startAnimation() = playLoop()

    /** Plays the animation once, then runs [listener]. */
    fun setAction(listener: SwitchingListener) = playOneTime(listener)

    fun setItem(listener: SwitchingListener) = playOneTime(listener)

    fun bindAction(listener: SwitchingListener) = playOneTime(listener)

    /** Plays the looping animation ([animating]) or stops it. */
    fun setPlaying(animating: Boolean) = setAnimating(animating)

    fun setAnimating(animating: Boolean) {
        if (animating) playLoop() else resetAnimation()
    }

    companion object {
        const val NONE = 0

        // The same constant under the names the state collectors read it by
        const val FLAG = NONE
        const val DEFAULT_FLAGS = NONE
    }
}
