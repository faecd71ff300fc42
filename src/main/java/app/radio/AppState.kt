/*
 * Turns a RadioGroup's checked button id into an integer code and writes it to a field of the
 * target fragment. Casting target throws ClassCastException if the fragment is not the type that
 * branch expects.
 */
package app.radio

import android.widget.RadioGroup
import app.ui.BaseBindingDialogFragment
import com.dramevio.rich.filemanager.R

// blockStatement selects which dialog and field receive the checked option.
class AppState(
    val target: BaseBindingDialogFragment<*>,
    val blockStatement: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (blockStatement) {
            // Ids not listed store 0. This includes -1, which RadioGroup reports when the check is
            // cleared.
            0 -> (target as RadioChoiceFragment).primaryChoice = when (checkedId) {
                R.id.ps -> 1
                R.id.pv -> 2
                R.id.pw -> 3
                R.id.pq -> 5
                R.id.pp -> 4
                else -> 0
            }
            // Only R.id.po stores 1. Every other id stores 0.
            1 -> (target as RadioChoiceFragment).secondaryChoice = if (checkedId == R.id.po) 1 else 0
            else -> (target as RadioOptionsFragment).selectedIndex = when (checkedId) {
                R.id.ps -> 1
                R.id.pt -> 6
                R.id.pq -> 5
                R.id.pp -> 4
                R.id.pu -> 7
                else -> 0
            }
        }
    }
}
