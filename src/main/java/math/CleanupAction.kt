package math

/** Numeric helpers under the decompiled name. */
object CleanupAction {
    /** [value] kept within [min]..[max] (media3's Util.constrainValue). */
    @JvmStatic
    fun interpolate(value: Float, min: Float, max: Float): Float = maxOf(min, minOf(value, max))
}
