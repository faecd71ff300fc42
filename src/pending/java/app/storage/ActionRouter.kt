package app.storage

import android.content.Intent
import kotlin.Pair as EventData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import flow.LiveData
import flow.LiveDataFactory
import app.support.StringDecoder

object ActionRouter {

    val handler = MutableSharedFlow<Any?>()

    val dispatcher: MutableStateFlow<Any?> = LiveDataFactory.create(null)

    val eventBus = LiveData(dispatcher)

    val toastNotifier = handler.asSharedFlow()

    var logger: Int by PrefsStore(0, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun dispatchIntent(code: Int?, intent: Intent?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val data = EventData(code, intent)
        dispatcher.value = data
    }
}
