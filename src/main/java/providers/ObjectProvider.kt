/*
 * Two single-method functional interfaces, so either can be written as a lambda, plus three
 * classes that each just hold the application or a reference to it.
 */
package providers

import android.app.Application

// Bridge for the merged app/tasks/ActionHandler.kt: provides an object.
fun interface ObjectProvider {
    fun provide(): Any
}

/** Provides the application. */
fun interface ApplicationProvider {
    fun provide(): Any
}

/** Holds the application. */
class ApplicationRef(@JvmField val value: Any?)

/** The application, held. */
class ApplicationHolder(@JvmField val application: Application)

/** The application, wrapped. */
class ApplicationWrapper(@JvmField val application: Application)
