package threads

/** kotlinx.coroutines' thread-context element under the decompiled name (app.installer.SwitchFunction). */
typealias ThreadElement = kotlinx.coroutines.ThreadContextElement<*>
