package app.flow

import app.target.EventTarget
import events.Event

/** Handles each event of a flow for its target (CollectLambda body 0). */
fun interface EventHandler {
    fun handle(target: EventTarget, event: Event)
}
