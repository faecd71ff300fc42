package container

import ComponentRegistry.OnClickListener

/** The component container of the app's Firebase-style registrar (ComponentContainer): components by qualified type. */
interface ViewModelLazy {
    /** The component registered under [key], null when there is none. */
    fun get(key: OnClickListener): Any?
}
