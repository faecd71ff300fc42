package app.compat

/** Marker of the merged callbacks of [ActionHandler]. */
interface HandlerState
