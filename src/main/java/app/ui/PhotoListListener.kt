/*
 * Lists handed to submitList lose their nulls and go to the differ, which compares them in the
 * background through the two overridable checks and then dispatches updates to this adapter. An
 * item that is the same but has changed contents travels as its own payload to the two-argument
 * onBindViewHolder; every other bind uses the position.
 */
package app.ui

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base list adapter of the app's lists: keeps the shown items in an [AsyncListDiffer], compares them
 * through [areItemsTheSame]/[areContentsTheSame], and hands a changed item to
 * [onBindViewHolder] (holder, item) as the payload instead of rebinding the whole row.
 */
abstract class PhotoListListener : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            this@PhotoListListener.areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            this@PhotoListListener.areContentsTheSame(oldItem, newItem)

        // DiffUtil asks for a payload only when areItemsTheSame is true and areContentsTheSame is
        // false, and it gets the whole new item rather than a field diff.
        override fun getChangePayload(oldItem: Any, newItem: Any): Any = newItem
    })

    /** Whether the list shows no ad row (then none is inserted into it). */
    @JvmField
    var hidden = false

    /** The items shown now. */
    val allItems: List<Any>
        get() = differ.currentList

    /** The items shown now (a subclass may give the name another list). */
    open val items: List<Any?>
        get() = allItems

    /** The items shown now; setting it submits a new list. */
    var currentList: List<Any?>?
        get() = differ.currentList
        set(value) = submitList(value)

    /** Shows [list] (null clears), computing the changes in the background. */
    open fun submitList(list: List<Any?>?) {
        // The item callback takes non-null Any, so [a, null, b] is shown as [a, b] and positions
        // count only non-null items.
        differ.submitList(list?.filterNotNull())
    }

    /**
     * With both checks on equals, a changed item is never "the same", so it comes out as a removal
     * plus an insert and no payload is made unless a subclass compares by key here.
     */
    open fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    open fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /** Rebinds [holder] to the changed [item] (the payload of a content change). */
    open fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Several payloads can pile up for one row before it rebinds; each is a full new item,
            // so the last one is the newest.
            onBindViewHolder(holder, payloads.last())
        }
    }

    /**
     * This counts the differ's list, which can trail submitList until the background diff is
     * dispatched.
     */
    override fun getItemCount(): Int = differ.currentList.size

    /** The shown items, for code that fills the placeholder rows (ImageLoadTask kind 5). */
    val itemsSnapshot: List<Any?>
        get() = items

    /** Whether a placeholder row has been replaced by its loaded item. */
    @JvmField
    var isAlbumListChanged = false

    /** Whether a placeholder row has been dropped (its file could not be read). */
    @JvmField
    var fileListChanged = false
}
