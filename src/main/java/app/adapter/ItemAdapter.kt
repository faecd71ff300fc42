/*
 * Adapts a list to RecyclerView rows of one of two kinds, fixed by which constructor runs: the
 * list constructor gives text rows titled from SortOption items, and the no-argument one gives
 * icon-and-label rows from Category items with stable ids. The viewType field alone decides item
 * count, holder creation, binding and ids. The int passed to onCreateViewHolder is ignored. Text
 * holders copy the listener when they are created, so holders made before a later setListener call
 * keep the old one.
 */
package app.adapter

import app.filemanager.actions.ActionDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleItemBinding
import app.ui.binding.ToggleRowBinding
import callback.ActionCallback
import app.category.Category
import com.dramevio.rich.filemanager.R
import s2O7XE1Vz177AW7doQKnp2s0pq1juuSrPL5WAOL6qg2.ItemViewHolder as ToggleRowHolder
import listeners.ItemClickListener
import sorting.SortOption
import app.support.StringDecoder
import app.util.dispatch.IntervalTimer
import androidx.viewbinding.ViewBindings as ViewFinder

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: text rows backed by SortOption items, 1: icon rows backed by Category items
    val viewType: Int
    /**
     * Stored by reference in the list constructor, so later outside changes show on the next bind;
     * elements must match the viewType or the binding casts throw.
     */
    val items: ArrayList<Any>
    @JvmField
    var listener: ActionCallback

    constructor() : super() {
        this.viewType = 1
        this.items = arrayListOf()
        this.listener = ActionDispatcher(11)
        // RecyclerView only accepts this before an observer is registered, so it belongs in the
        // constructor.
        setHasStableIds(true)
    }

    constructor(items: ArrayList<Any>) : super() {
        this.viewType = 0
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.items = items
        this.listener = IntervalTimer(7)
    }

    /**
     * Only holders created after this call receive the new callback.
     */
    fun setListener(callback: ActionCallback) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        listener = callback
    }

    /**
     * Both branches return the list size.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            else -> items.size
        }
    }

    /**
     * Reads the item at bindingAdapterPosition rather than the position argument. It sets a fresh
     * click listener on every bind, replacing the previous one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = items
        when (viewType) {
            0 -> {
                val itemHolder = holder as TextItemHolder
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // Throws ClassCastException if the element is not a SortOption.
                val option = items[itemHolder.bindingAdapterPosition] as SortOption
                val titleText = itemHolder.binding.titleText
                titleText.setText(option.titleRes)
                titleText.setOnClickListener(ItemClickListener(itemHolder, items))
            }
            else -> {
                val rowHolder = holder as ToggleRowHolder
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                val category = items[rowHolder.bindingAdapterPosition] as Category
                rowHolder.binding.apply {
                    iconView.setImageResource(category.icon)
                    labelView.setText(category.title)
                }
                rowHolder.itemView.setOnClickListener(ItemClickListener(this@ItemAdapter, rowHolder, 7))
            }
        }
    }

    /**
     * The row kind comes from the viewType field, not from i.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val viewType = viewType
        when (viewType) {
            0 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val titleBinding = TitleItemBinding.inflate(LayoutInflater.from(group.getContext()), group)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return TextItemHolder(titleBinding, listener)
            }
            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // attachToRoot is false because RecyclerView adds the row itself.
                val view = LayoutInflater.from(group.getContext()).inflate(R.layout.c0, group, false)
                // Id of the child view that was looked up last, reported if it is missing
                var missingId = R.id.jk
                val iconView = ViewFinder.findChildViewById(view, R.id.jk) as AppCompatImageView?
                if (iconView != null) {
                    // Updated before the second lookup, so a failure names the view that was
                    // actually missing.
                    missingId = R.id.v7
                    val labelView = ViewFinder.findChildViewById(view, R.id.v7) as AppCompatTextView?
                    if (labelView != null) {
                        val rowBinding = ToggleRowBinding(view as ConstraintLayout, iconView, labelView, 0)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return ToggleRowHolder(rowBinding)
                    }
                }
                // If the first lookup fails, missingId is still R.id.jk and that resource name
                // ends the message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
            }
        }
    }

    /**
     * A row at position 3 gets id 3, so ids follow positions rather than items. Text rows fall
     * back to the default id.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            1 -> position.toLong()
            else -> super.getItemId(position)
        }
    }
}
