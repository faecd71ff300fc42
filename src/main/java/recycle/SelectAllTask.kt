/*
 * Rebuilds every recycle-bin row through TrashFile.copy with the negation of wasSelected. It
 * stores a mutable copy of the list on the view model, then publishes the rows through itemsState.
 */
package recycle

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinViewModel
import app.trash.TrashFile
import kotlin.coroutines.Continuation

/**
 * The recycle bin's select-all button: selects every row, or clears the selection when the button was
 * already selected ([wasSelected]), and publishes the new rows.
 */
class SelectAllTask(
    private val viewModel: RecycleBinViewModel,
    private val wasSelected: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // A null state value yields an empty list, so the publish still happens.
        val rows = viewModel.itemsState.value.orEmpty().map { TrashFile.copy(it, null, !wasSelected, 4) }
        viewModel.items = ArrayList(rows)
        viewModel.itemsState.value = rows
        return Unit
    }
}
