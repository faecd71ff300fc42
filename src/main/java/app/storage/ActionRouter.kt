package app.storage

import android.content.Intent
import kotlin.Pair
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import flow.LiveData
import flow.LiveDataFactory
import app.support.StringDecoder

object ActionRouter {

    /** The latest toast message posted for the pages (a String or a string resource id; null for none yet). */
    val handler: MutableStateFlow<Any?> = LiveDataFactory.create(null)

    val dispatcher: MutableStateFlow<Any?> = LiveDataFactory.create(null)

    val eventBus = LiveData(dispatcher)

    /** [handler] read-only, as the file page's collector (app.ads2.PageAdLoader kind 4) reads it. */
    @JvmField
    val toastNotifier = LiveData(handler)

    var logger: Int by PrefsStore(0, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /** The delegated properties of this object, under the name decompiled Java reads them by. */
    @JvmField
    val reflectionFactory: Array<kotlin.reflect.KProperty<*>> = arrayOf(ActionRouter::logger)

    fun dispatchIntent(code: Int?, intent: Intent?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val data = Pair(code, intent)
        dispatcher.value = data
    }
}
