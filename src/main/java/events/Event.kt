package events

/** A value of a flow that is an event (and not, say, a state snapshot). */
interface Event
