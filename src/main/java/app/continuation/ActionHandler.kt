/*
 * Runs a looping 0–360 animation whose value feeds progress, emits Unit on state every
 * durationMillis while the ticker runs, and cycles a scale factor through five steps. startTicker
 * resumes or starts the animator and launches at most one emitting loop. pauseTicker pauses the
 * animator, may emit once, and cancels the loop. onCleared tears both down. Intent extras are
 * posted into intentData, which intentSource wraps.
 */
package app.continuation

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Parcelable
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.PrefsStore
import app.support.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import flow.ActionFlow
import flow.post
import playback.updateState
import flow.LiveData
import flow.LiveDataFactory
import java.util.concurrent.TimeUnit

open class ActionHandler : ViewModel() {

    /**
     * One full turn per 10 seconds, repeated forever at constant speed; every frame's angle is
     * pushed into progress.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = TimeUnit.SECONDS.toMillis(10)
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            progress.updateState(null, animation.animatedValue as Float)
        }
    }

    /**
     * Read once at construction: setting 0 gives 5000 ms, 1 gives 10000 ms, any other value 15000
     * ms.
     */
    val durationMillis: Long = run {
        val speedSetting: Int by PrefsStore(0, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        when (speedSetting) {
            0 -> TimeUnit.SECONDS.toMillis(5)
            1 -> TimeUnit.SECONDS.toMillis(10)
            else -> TimeUnit.SECONDS.toMillis(15)
        }
    }

    val state: MutableSharedFlow<Unit> = MutableSharedFlow()
    val progress: ActionFlow<Float> = LiveDataFactory.create(0f)
    var active: Boolean = true

    val stepValue = LiveDataFactory.create(1f)
    var stepIndex = 0

    val scaleSteps = mapOf(0 to 1f, 1 to 1.25f, 2 to 1.5f, 3 to 1.75f, 4 to 2f)

    val intentData: ActionFlow<Parcelable?> = LiveDataFactory.create(null)
    val intentSource: LiveData<Parcelable?> = LiveData(intentData)

    var loadJob: Job? = null

    fun acceptIntent(intent: Intent) {
        val data: Parcelable? = intent.getParcelableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intentData.post(data)
    }

    fun startTicker() {
        if (animator.isStarted) {
            animator.resume()
        } else {
            animator.start()
        }

        // Keeps repeated calls from starting a second loop that would double the emissions.
        if (loadJob?.isActive == true) return

        loadJob = viewModelScope.launch {
            // The loop also ends once active turns false, but only after the current delay and
            // emit finish.
            while (active) {
                delay(durationMillis)
                state.emit(Unit)
            }
        }
    }

    fun pauseTicker(cancelOngoing: Boolean) {
        animator.pause()
        if (cancelOngoing) {
            // Runs in its own coroutine, so it survives the loadJob cancel below.
            viewModelScope.launch {
                state.emit(Unit)
            }
        }
        loadJob?.cancel(null)
    }

    fun nextStep() {
        // Wraps after index 4, so the scale goes from 2f back to 1f; keys 0..4 all exist in
        // scaleSteps.
        stepIndex = (stepIndex + 1) % 5
        scaleSteps[stepIndex]?.let { newScale ->
            stepValue.updateState(null, newScale)
        }
    }

    override fun onCleared() {
        // Listeners are dropped first so no further frame writes into progress.
        animator.removeAllUpdateListeners()
        animator.cancel()
        loadJob?.cancel(null)
    }
}
