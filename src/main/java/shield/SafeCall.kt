package shield

/** Crash shield for bundled SDK code (here the ANR detector): once an owner crashed, it is blocked. Backed by [safety.SafeCall]. */
object SafeCall {
    /** Whether [owner] crashed before and must not run again. */
    @JvmStatic
    fun isBlocked(owner: Any?): Boolean = safety.SafeCall.isEnabled(owner)

    /** Records that [owner] crashed with [error], blocking it from now on. */
    @JvmStatic
    fun handleError(owner: Any?, error: Throwable) = safety.SafeCall.report(owner, error)

    /** [handleError] under the name the layout listener (app.layout.LayoutChangeListener) calls it by. */
    @JvmStatic
    fun reportError(owner: Any?, error: Throwable) = handleError(owner, error)
}
