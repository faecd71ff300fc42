package app.events

/** A key/value pair of an event or a bundle ([model.EventData], a kotlin.Pair), as the callbacks read it. */
typealias EventData = Pair<*, *>
