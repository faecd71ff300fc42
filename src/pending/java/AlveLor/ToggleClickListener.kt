package AlveLor

import collections.ListUtils

import android.view.View

import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2

import kotlin.jvm.internal.YSztUOuwC9CXKM7TZFni4wjvD_2

import listing.ListUpdateFunction

class ToggleClickListener(
    items: ArrayList<Any?>,
    holder: QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2,
    counts: LinkedHashMap<Int, Int>,
    onItemToggled: YSztUOuwC9CXKM7TZFni4wjvD_2,
    onSelectionChanged: YSztUOuwC9CXKM7TZFni4wjvD_2,
    mode: Int
) : View.OnClickListener {
    @JvmField val mode: Int = mode
    @JvmField val items: List<Any?> = items
    @JvmField val holder: QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 = holder
    @JvmField val counts: MutableMap<Int, Int> = counts
    @JvmField val onItemToggled: YSztUOuwC9CXKM7TZFni4wjvD_2 = onItemToggled
    @JvmField val onSelectionChanged: YSztUOuwC9CXKM7TZFni4wjvD_2 = onSelectionChanged

    override fun onClick(view: View) {
        when (mode) {
            0 -> { // SelectionViewHolder
                val selectionHolder = holder as SelectionViewHolder
                val onItemToggledChild = onItemToggled as ToggleItemFunction
                val onSelectionChangedChild = onSelectionChanged as ListUpdateFunction
                val position = selectionHolder.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E()
                val item = ListUtils.getOrNull(position, items)
                if (item is RowModels.Child) {
                    val child = item
                    val size = child.size
                    val path = child.path
                    val header = child.headerType
                    val count = counts[header] ?: 0
                    val newChild = child.copy(selected = !child.selected)
                    if (newChild.selected) {
                        counts[header] = count + 1
                        onItemToggledChild.invoke(path, size, true)
                    } else {
                        counts[header] = count - 1
                        onItemToggledChild.invoke(path, -size, false)
                    }
                    val newList = items.mapIndexed { index, element ->
                        when {
                            index == selectionHolder.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() -> newChild
                            element is RowModels.Header -> {
                                val headerElement = element
                                if (headerElement.type == header) {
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
                    onSelectionChangedChild.invoke(newList)
                }
            }
            else -> { // EntryViewHolder
                val entryHolder = holder as EntryViewHolder
                val onSelectionChangedChild = onSelectionChanged as ToggleItemFunction
                val onItemToggledChild = onItemToggled as ListUpdateFunction
                val position = entryHolder.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E()
                val item = ListUtils.getOrNull(position, items)
                if (item is RowModels.Header) {
                    val header = item
                    val children = header.child
                    val type = header.type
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
                        counts[type] = updatedChildren?.size ?: 0
                    } else {
                        counts[type] = 0
                    }
                    val newList = items.mapIndexed { index, element ->
                        when {
                            index == entryHolder.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() -> newHeader
                            element is RowModels.Child -> {
                                val childElement = element
                                if (childElement.headerType == type) {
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
