package app.events

/** Marker of an object that serves an activity's components. */
interface ActivityHost

/** Dispatches a component's events. */
interface Dispatcher

/** The handle a component matches its targets with. */
interface TargetHandle

/** Owner of a releasable [handle]. */
open class HandleOwner(@JvmField val handle: Handle) {
    /** A resource that must be released once. */
    open class Handle {
        @Volatile
        var released = false
            private set

        open fun release() {
            released = true
        }
    }

    companion object {
        /** Checks that [handle] has not been released yet. */
        @JvmStatic
        fun validate(handle: Handle) {
            check(!handle.released) { "Handle already released" }
        }
    }
}
