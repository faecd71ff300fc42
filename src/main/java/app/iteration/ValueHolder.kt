package app.iteration

/** The decompiled name of the plain value slot. */
typealias ValueHolder = app.device.ValueHolder
