/*
 * Holds observable screen state (a stored boolean, a finish flag, an overlay flag and an integer
 * progress value), each in a mutable box exposed through a LiveData wrapper. Construction reads
 * preference-backed flags so each of two reports is sent at most once. onCleared tears down
 * whatever animator callers assign.
 */
package app.splash

import android.animation.ValueAnimator
import androidx.lifecycle.ViewModel
import app.clean.intent.TextErrorReporter
import com.google.android.ump.FormError as ConsentResult
import app.file.extra.SplashExtra
import flow.LiveData
import flow.LiveDataFactory
import app.storage.PrefsStore
import app.support.StringDecoder

class AnimatorViewModel : ViewModel() {

    private var enabledSetting: Boolean by PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val visibleSetting: Boolean by PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    companion object {
        // Always sends one report first. A null entry then adds a second plain report and stops;
        // otherwise the entry's message goes out as a tag value.
        fun reportEntry(entry: ConsentResult?) {
            TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (entry == null) {
                TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            TextErrorReporter.reportErrorWithTags(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                mapOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entry.message))
            )
        }
    }

    /**
     * Seeded once from the stored setting when the view model is built.
     */
    @JvmField
    val enabledBox = LiveDataFactory.create(enabledSetting)
    val enabled: LiveData<Boolean> = LiveData(enabledBox)

    val finish = LiveDataFactory.create(false)
    val calcVisible: LiveData<Boolean> = LiveData(finish)

    private val _systemOverlayVisible = LiveDataFactory.create(false)
    val systemOverlayVisible: LiveData<Boolean> = LiveData(_systemOverlayVisible)

    @JvmField
    val progressBox = LiveDataFactory.create(0)
    val continuousMode: LiveData<Int> = LiveData(progressBox)

    var extra: SplashExtra? = null
    var textValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    var payload: Any? = null
    @JvmField
    var animator: ValueAnimator? = null

    /**
     * The flags are local delegated variables, so each read and assignment goes through the
     * preferences store rather than instance state.
     */
    init {
        var firstEventLogged: Boolean by PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var secondEventLogged: Boolean by PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Each event is reported only once, then remembered in preferences.
        if (!firstEventLogged) {
            TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Set only after the report call returns, so a throwing report leaves the flag false
            // and the report is retried on the next construction.
            firstEventLogged = true
        }
        if (!secondEventLogged) {
            TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            secondEventLogged = true
        }
    }

    fun setLabel(useFirst: Boolean) {
        textValue = if (useFirst) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Listeners are removed before cancel, so cancelling fires no cancel or end callbacks into
     * them. With a null animator, every call is a no-op.
     */
    override fun onCleared() {
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
    }
}
