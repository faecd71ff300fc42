package app.coroutine.obf

import app.sort.ui.FilterSettings
import callback.ActionCallback

// Bridge (R1): click callback of the filter dialog's option list (kind 10): reports the chosen
// option to the dialog's caller and closes the dialog.
class SwitchLambda(@JvmField val kind: Int, @JvmField val owner: Any) : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        val dialog = owner as FilterSettings
        dialog.selectedState.invoke(p1)
        dialog.dismiss()
        return Unit
    }
}
