package app.target

/** What an [app.flow.EventHandler] handles the events of a flow for (CollectLambda body 0). */
interface EventTarget
