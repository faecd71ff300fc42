/*
 * A fragment with no view, added once per page under a fixed tag. The of function finds it, or
 * adds it with commitNow so that it exists before a dialog is shown in its child manager. Its two
 * listeners are read from the page each time they are used, and clickActionListener builds a new
 * kind-1 ClickListener on every read.
 */
package duplicates

import androidx.fragment.app.Fragment
import app.actions.EliminationFragment
import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage

/**
 * The duplicate page's fragment (it has no view) that shows the group dialog (FileDataFragment) as its child:
 * the dialog takes the page's view model through its parent, which must be an EliminationFragment.
 */
class GroupDialogHost : Fragment(), EliminationFragment {
    /**
     * Valid only while attached to a DuplicateFilePage; otherwise requireActivity or the cast
     * throws.
     */
    private val page get() = requireActivity() as DuplicateFilePage

    /** The page's group-row callback. */
    override val clickOperationListener: Any? get() = page.adapterInstance.callback

    /** The page's clean click. */
    override val clickActionListener: Any? get() = ClickListener(page, 1)

    companion object {
        private const val TAG = "duplicate-group-dialog-host"

        /** The page's host, added the first time a group is opened. */
        fun of(page: DuplicateFilePage): Fragment = page.supportFragmentManager.findFragmentByTag(TAG)
            ?: GroupDialogHost().also { page.supportFragmentManager.beginTransaction().add(it, TAG).commitNow() }
    }
}
