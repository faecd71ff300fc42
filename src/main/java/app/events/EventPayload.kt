package app.events

/** The payload an event callback receives (IntervalTimer cases 3 and 13). */
open class EventPayload
