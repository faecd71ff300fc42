/*
 * Returns a Boolean telling whether values contains the item's id: a FileData's fileId for modes 0
 * and 1, a SortOption's id for any other mode. The secondary constructor copies any list into a
 * new ArrayList.
 */
package app.filemanager.ui

import app.files.FileData
import app.sort.ui.FilterSettings
import sorting.SortOption
import callback.ActionCallback

class ValueContains(
    val mode: Int,
    val values: ArrayList<Any?>,
) : ActionCallback {
    // Any list of values (app/sort/ui/FilterSettings passes its MutableList<Int>).
    constructor(mode: Int, values: List<*>) : this(mode, ArrayList<Any?>(values))

    override fun invoke(item: Any): Any {
        when (mode) {
            0 -> {
                // Modes 0 and 1 need FileData items; any other item type makes the cast throw.
                val data = item as FileData
                return values.contains(data.fileId)
            }
            1 -> {
                val data = item as FileData
                return values.contains(data.fileId)
            }
            else -> {
                // Every mode other than 0 and 1 lands here, so its items must be SortOption.
                val option = item as SortOption
                val locator = FilterSettings
                return values.contains(option.id)
            }
        }
    }
}
