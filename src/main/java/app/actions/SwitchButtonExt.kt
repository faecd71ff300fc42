/*
 * Kotlin properties for SwitchButton: a typed selection listener, option labels remembered per
 * button, and the selected index.
 */
package app.actions

import com.dramevio.rich.filemanager.custom.SwitchButton
import java.util.WeakHashMap

/** Listener for the chosen index of a [SwitchButton]. */
fun SwitchButton.setValueSelectedListener(listener: (Int) -> Unit) {
    valueSelectedListener = object : callback.ActionCallback {
        override fun invoke(p1: Any?): Any? {
            // Throws ClassCastException if the button reports anything but an Int.
            listener(p1 as Int)
            return Unit
        }
    }
}

/**
 * Weak keys let a dropped button's labels be collected; the getter returns null for a button whose
 * labels were never set through this property.
 */
private val switchData = WeakHashMap<SwitchButton, List<Int>?>()

/** Option labels (string resource ids) of a [SwitchButton]. */
var SwitchButton.data: List<Int>?
    get() = switchData[this]
    set(value) {
        switchData[this] = value
        setData(value)
    }

/** Selected option of a [SwitchButton]. */
var SwitchButton.selectedPosition: Int
    get() = selectedIndex
    set(value) = updateSelection(value)
