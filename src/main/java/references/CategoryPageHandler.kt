/*
 * Runs a category page follow-up when called with a value and a continuation. Kind 1 sets the view
 * model's load state to 0, other kinds do nothing, and neither argument is read.
 */
package references

import com.dramevio.rich.filemanager.file.category.CategoryPage

/** Follow-ups of the category page called as suspend callbacks (value, continuation); [kind] picks one. */
class CategoryPageHandler(
    @JvmField val page: CategoryPage,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            // The first list is in: loading is over (the loading animation goes off).
            1 -> page.viewModel.mutableLoadState.value = 0
        }
        return Unit
    }
}
