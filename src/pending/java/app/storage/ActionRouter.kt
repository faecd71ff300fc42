package app.storage

import android.content.Intent
import app.event.EventData
import app.flow.ActionFlow
import app.flow.KeyMarker
import app.flow.KeyMarkerView
import flow.LiveData
import flow.LiveDataFactory
import app.support.StringDecoder

class ActionRouter {

    val handler: KeyMarker = LiveDataFactory.create()

    val dispatcher: ActionFlow = LiveDataFactory.create(null)

    val eventBus = LiveData(dispatcher)

    val toastNotifier = KeyMarkerView(handler)

    var logger: Int by PrefsStore(0, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun dispatchIntent(code: Int?, intent: Intent?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val data = EventData(code, intent)
        dispatcher.dispatch(null, data)
    }

    companion object {
        // Shared instance created by the holder
        val instance: ActionRouter = ActionRouterHolder.instance
    }
}
