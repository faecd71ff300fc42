package app.splash

import ListUtils.Analytics
import android.animation.ValueAnimator
import androidx.lifecycle.ViewModel
import app.clean.intent.TextErrorReporter
import app.consent.ConsentResult
import app.event.EventData
import app.file.extra.SplashExtra
import flow.LiveData
import flow.LiveDataFactory
import app.storage.PrefsStore
import app.support.StringDecoder

class AnimatorViewModel : ViewModel() {

    private var enabledSetting: Boolean by PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val visibleSetting: Boolean by PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    companion object {
        fun reportEntry(entry: ConsentResult?) {
            TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (entry == null) {
                TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            TextErrorReporter.reportErrorWithTags(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Analytics.toTags(EventData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entry.key))
            )
        }
    }

    private val _enabled = LiveDataFactory.create(enabledSetting)
    val enabled: LiveData<Boolean> = LiveData(_enabled)

    private val _calcVisible = LiveDataFactory.create(false)
    val calcVisible: LiveData<Boolean> = LiveData(_calcVisible)

    private val _systemOverlayVisible = LiveDataFactory.create(false)
    val systemOverlayVisible: LiveData<Boolean> = LiveData(_systemOverlayVisible)

    private val _continuousMode = LiveDataFactory.create(0)
    val continuousMode: LiveData<Int> = LiveData(_continuousMode)

    var extra: SplashExtra? = null
    var textValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var payload: Any? = null
    var animator: ValueAnimator? = null

    init {
        var firstEventLogged: Boolean by PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var secondEventLogged: Boolean by PrefsStore(0, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Each event is reported only once, then remembered in preferences.
        if (!firstEventLogged) {
            TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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

    override fun onCleared() {
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
    }
}
