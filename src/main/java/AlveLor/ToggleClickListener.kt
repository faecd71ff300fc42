/*
 * Handles a click on one row of a flat list of Header and Child items, in one of two modes. With
 * mode 0 it flips one Child's selection and reports its path and signed size through a
 * ToggleItemFunction. It then rebuilds the list with that child and its Header updated, and hands
 * the new list to an EventLogAdapter. With any other mode it flips a Header and applies the same
 * state to every child of that header type, reporting each child that changed. The counts map is
 * shared and changed in place, while items is only read and replaced by a new list.
 */
package AlveLor

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import app.analytics.eventlog.EventLogAdapter
import app.tree.Child
import app.tree.Header

import kotlin.jvm.internal.FunctionReferenceImpl


/**
 * Which parameter is cast to ToggleItemFunction and which to EventLogAdapter depends on mode, so
 * the callbacks passed in must match the mode given or the casts throw ClassCastException.
 */
class ToggleClickListener(
    items: List<Any?>,
    holder: RecyclerView.ViewHolder,
    counts: LinkedHashMap<Int, Int>,
    onItemToggled: FunctionReferenceImpl,
    onSelectionChanged: FunctionReferenceImpl,
    mode: Int
) : View.OnClickListener {
    @JvmField val mode: Int = mode
    @JvmField val items: List<Any?> = items
    @JvmField val holder: RecyclerView.ViewHolder = holder
    /**
     * Maps a header type to how many of its children are selected; it is mutated in place, so the
     * count carries over to later clicks on listeners that share the map.
     */
    @JvmField val counts: MutableMap<Int, Int> = counts
    @JvmField val onItemToggled: FunctionReferenceImpl = onItemToggled
    @JvmField val onSelectionChanged: FunctionReferenceImpl = onSelectionChanged

    override fun onClick(view: View) {
        when (mode) {
            0 -> { // SelectionViewHolder
                val selectionHolder = holder as SelectionViewHolder
                val onItemToggledChild = onItemToggled as ToggleItemFunction
                val onSelectionChangedChild = onSelectionChanged as EventLogAdapter
                val position = selectionHolder.bindingAdapterPosition
                // getOrNull yields null for a stale position such as RecyclerView.NO_POSITION
                // (-1), so such a click falls through the type check and does nothing.
                val item = items.getOrNull(position)
                if (item is Child) {
                    val child = item
                    val size = child.size
                    val path = child.path
                    val header = child.headerType
                    // A header type with no entry yet counts as zero.
                    val count = counts[header] ?: 0
                    val newChild = child.copy(selected = !child.selected)
                    if (newChild.selected) {
                        counts[header] = count + 1
                        // Size is passed signed, so a child of size 10 adds 10 to the receiver's
                        // running total on select and subtracts 10 on deselect.
                        onItemToggledChild.invoke(path, size, true)
                    } else {
                        counts[header] = count - 1
                        onItemToggledChild.invoke(path, -size, false)
                    }
                    val newList = items.mapIndexed { index, element ->
                        when {
                            index == selectionHolder.bindingAdapterPosition -> newChild
                            element is Header -> {
                                val headerElement = element
                                if (headerElement.type == header) {
                                    // The header is marked selected only when all its nested
                                    // children are selected, e.g. 3 children with a count of 3
                                    // gives true and a count of 2 gives false; a null child list
                                    // never equals the count.
                                    val isSelected = headerElement.child?.size == (counts[header] ?: 0)
                                    headerElement.copy(
                                        child = headerElement.child?.map { childItem ->
                                            if (childItem.path == path) newChild else childItem
                                        },
                                        selected = isSelected
                                    )
                                } else element
                            }
                            else -> element
                        }
                    }
                    // The rebuilt list goes to the callback; the items list held here is not
                    // modified.
                    onSelectionChangedChild.invoke(newList)
                }
            }
            else -> { // EntryViewHolder
                val entryHolder = holder as EntryViewHolder
                val onSelectionChangedChild = onSelectionChanged as ToggleItemFunction
                val onItemToggledChild = onItemToggled as EventLogAdapter
                val position = entryHolder.bindingAdapterPosition
                val item = items.getOrNull(position)
                if (item is Header) {
                    val header = item
                    val children = header.child
                    val type = header.type
                    // The new state is the inverse of the header's flag.
                    val expanded = !header.selected
                    val updatedChildren = children?.map { child ->
                        if (child.selected != expanded) {
                            val newChild = child.copy(selected = expanded)
                            val size = newChild.size
                            val path = newChild.path
                            if (newChild.selected) {
                                onSelectionChangedChild.invoke(path, size, true)
                            } else {
                                onSelectionChangedChild.invoke(path, -size, false)
                            }
                            newChild
                        } else child
                    }
                    val newHeader = header.copy(
                        child = updatedChildren,
                        selected = expanded
                    )
                    if (newHeader.selected) {
                        // A null child list sets the count to 0.
                        counts[type] = updatedChildren?.size ?: 0
                    } else {
                        counts[type] = 0
                    }
                    val newList = items.mapIndexed { index, element ->
                        when {
                            index == entryHolder.bindingAdapterPosition -> newHeader
                            element is Child -> {
                                val childElement = element
                                if (childElement.headerType == type) {
                                    // Child rows in the flat list are set separately from the
                                    // header's nested child list, so both stay in step with the
                                    // header.
                                    childElement.copy(selected = expanded)
                                } else childElement
                            }
                            else -> element
                        }
                    }
                    onItemToggledChild.invoke(newList)
                }
            }
        }
    }
}
