/*
 * Keeps one float that an animator writes through a property object; setValue stores the new value
 * and ignores its owner argument.
 */
package app.continuation

/** Holds a float that an animator sets through [valueProperty]. */
open class AnimatedFloatHolder {
    /** The animated value, set as `valueProperty.setValue(owner, value)`. */
    class FloatProperty(var value: Float = 0f) {
        fun setValue(owner: Any?, newValue: Float) { value = newValue }
    }

    val valueProperty = FloatProperty()
}
