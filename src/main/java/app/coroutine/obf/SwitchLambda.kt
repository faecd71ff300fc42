/*
 * One callback class stands for three one-argument callbacks, chosen by kind. It reacts to a
 * write-settings permission result, reacts to a filter dialog option, or tests an app-list entry.
 * Kinds 2 and 10 return Unit, kind 12 returns a Boolean, and any other kind throws
 * IllegalStateException.
 */
package app.coroutine.obf

import app.actions.WriteSettingsFragment
import app.sort.ui.FilterSettings
import app.sort.ui.runOption
import callback.ActionCallback

// Merged one-argument callback (WriteSettingsFragment kind 2, FilterSettings kind 10, ListFilterContinuation kind 12); [kind] picks the case, [owner] is its target.
class SwitchLambda(@JvmField val kind: Int, @JvmField val owner: Any) : ActionCallback {
    /**
     * p1 and owner are cast per kind, so a value of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Write-settings access result: once granted, the dialog closes and runs what its opener asked for.
            2 -> {
                val dialog = owner as WriteSettingsFragment
                // Only an exact true counts; false, null or any other value leaves the dialog
                // open.
                if (p1 == true) {
                    dialog.dismiss()
                    dialog.onGranted()
                }
            }
            // Filter dialog option chosen: run if it is one of the dialog's own, reported to the dialog's caller, then the dialog closes.
            10 -> {
                val dialog = owner as FilterSettings
                dialog.runOption(p1)
                dialog.selectedState.invoke(p1)
                dialog.dismiss()
            }
            // App list filter after an uninstall: true for the app whose package the page asked to remove.
            12 -> return (p1 as app.lookup.AppInfo).packageName == (owner as app.pagelist.SearchViewModel).label
            else -> throw IllegalStateException("SwitchLambda kind $kind has no case")
        }
        return Unit
    }
}
