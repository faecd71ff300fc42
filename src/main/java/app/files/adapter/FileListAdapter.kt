/*
 * Adapts a RecyclerView list to one of two modes picked by the constructor's type. In type 0,
 * cache groups are shown as rows with thumbnail, count, name, size and a button, mixed with ad
 * entries. Any other type shows rows with an icon and a label from ItemModel. The type is checked
 * in every override, so view creation, binding, diffing, counting and view types all follow the
 * same branch. Layout children are looked up and checked by hand in onCreateViewHolder before the
 * bindings used by onBindViewHolder are built.
 */
package app.files.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import allaTia.ListBinding
import app.ads.list.ListAdData
import app.ads.list.ListAdViewHolder
import s2O7XE1Vz177AW7doQKnp2s0pq1juuSrPL5WAOL6qg2.ItemViewHolder
import app.files.FileData
import app.files.group.ItemGroup
import app.list.click.ListItemClickListener
import app.model.ItemModel
import app.support.StringDecoder
import app.tasks.runnable.CacheGroupBinding
import app.storage.CacheDefaults
import app.ui.PhotoListListener
import app.ui.binding.ToggleRowBinding
import app.util.AppUtils
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dramevio.rich.filemanager.R
import listeners.ItemClickListener

/**
 * Type never changes after construction, so one instance stays in one mode; 0 is the grouped cache
 * and ad mode, and every other value takes the icon and label path.
 */
class FileListAdapter constructor(val type: Int): PhotoListListener() {
    companion object {
        const val VT_CACHE_GROUP = 0
        const val VT_AD = 23
    }

    // What a row click reports to: a group's key and files (type 0), an item's value (type 1)
    var callback: Any? = null

    /**
     * Binds a given item directly; only type 0 ad holders react, and any other holder or type is
     * ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        when (type) {
            0 -> if (holder is ListAdViewHolder) {
                holder.showAd(item as ListAdData)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                when (holder) {
                    is ClearCacheContinuation -> {
                        val container = callback
                        val binding = holder.binding
                        // getOrNull turns a stale or out-of-range adapter position into null, and
                        // the cast below then skips binding instead of throwing.
                        val args = items.getOrNull(holder.bindingAdapterPosition)

                        val item = args as? ItemGroup
                        if (item != null) {
                            val groupItems = item.items
                            // first() needs every group to hold at least one file, since the first
                            // file supplies both the thumbnail and the displayed name.
                            val fileData = groupItems.first()

                            AppUtils.loadThumbnail(binding.thumbnail as AppCompatImageView, fileData)

                            (binding.countText as AppCompatTextView).text = (binding.container as ConstraintLayout).context.getString(R.string.pn, groupItems.size)
                            (binding.nameText as AppCompatTextView).text = CacheDefaults.formatName(fileData.fileName, true)
                            (binding.sizeText as AppCompatTextView).text = AppUtils.formatFileSize(item.totalSize)

                            (binding.button as MaterialButton).setOnClickListener(ListItemClickListener(items, holder, container, 3))
                        }
                    }
                    is ListAdViewHolder -> holder.bind(allItems)
                }
            }
            else -> {
                // The cast and indexing here are unchecked, so this path relies on every entry
                // being an ItemModel and on the position being within items.
                val that = holder as ItemViewHolder
                val item = items[that.bindingAdapterPosition] as ItemModel
                val binding = that.binding
                binding.iconView.setImageResource(item.iconRes)
                binding.labelView.setText(item.label)
                // Unlike type 0, the click listener gets the adapter itself rather than callback.
                that.itemView.setOnClickListener(ItemClickListener(this, that, 6))
            }
        }
    }

    override fun areItemsTheSame(start: Any, end: Any): Boolean {
        return when (type) {
            0 -> when {
                // Ads count as the same entry when their index matches, and any other pair falls
                // back to equals.
                start is ListAdData && end is ListAdData -> start.index == end.index
                else -> start == end
            }
            else -> {
                val oldModel = start as ItemModel
                // A null new entry is never the same item; otherwise identity rests on id alone.
                val newModel = end as ItemModel?
                newModel != null && oldModel.id == newModel.id
            }
        }
    }

    override fun areContentsTheSame(start: Any, end: Any): Boolean {
        return when (type) {
            0 -> when {
                // Ad contents compare by scene only, so an ad whose scene changes is rebound even
                // with the same index.
                start is ListAdData && end is ListAdData -> start.scene == end.scene
                else -> start == end
            }
            else ->  (start as ItemModel).let{ that ->
                val other = end as ItemModel?
                other != null && that.iconRes == other.iconRes && that.label == other.label
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            0 -> when (viewType) {
                VT_CACHE_GROUP -> {
                    // Each lookup below runs only if the one before it succeeded, and missingId is
                    // set first, so it always holds the id of the first absent child.
                    val view = inflater.inflate(R.layout.bx, parent, false)
                    // id of the first required child found missing, reported in the exception below
                    var missingId = R.id.d7
                    // For example, with the button present but R.id.jk absent, missingId is left
                    // at R.id.jk and its resource name is appended to the message.
                    val button = ViewBindings.findChildViewById(view, R.id.d7) as MaterialButton?
                    if (button != null) {
                        missingId = R.id.jk
                        val thumbnail = ViewBindings.findChildViewById(view, R.id.jk) as AppCompatImageView?
                        if (thumbnail != null) {
                            missingId = R.id.ul
                            val countText = ViewBindings.findChildViewById(view, R.id.ul) as AppCompatTextView?
                            if (countText != null) {
                                missingId = R.id.v3
                                val nameText = ViewBindings.findChildViewById(view, R.id.v3) as AppCompatTextView?
                                if (nameText != null) {
                                    missingId = R.id.vc
                                    val sizeText = ViewBindings.findChildViewById(view, R.id.vc) as AppCompatTextView?
                                    if (sizeText != null) {
                                        return ClearCacheContinuation(CacheGroupBinding(view as ConstraintLayout, button, thumbnail, countText, nameText, sizeText, 1))
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    // The layout's full resource name for the missing id is added to the message
                    // so the failing child can be found.
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
                }
                else -> ListAdViewHolder(ListBinding.inflate(inflater, parent))
            }
            else -> {
                val view = inflater.inflate(R.layout.c5, parent, false)
                // id of the first required child found missing, reported in the exception below
                var missingId = R.id.jk
                val thumbnail = ViewBindings.findChildViewById(view, R.id.jk) as AppCompatImageView?
                if (thumbnail != null) {
                    missingId = R.id.jn
                    // This second image is only required to exist and is not passed to the
                    // binding.
                    if ((ViewBindings.findChildViewById(view, R.id.jn) as AppCompatImageView?) != null) {
                        missingId = R.id.v7
                        val labelView = ViewBindings.findChildViewById(view, R.id.v7) as AppCompatTextView?
                        if (labelView != null) {
                            return ItemViewHolder(ToggleRowBinding(view as ConstraintLayout, thumbnail, labelView, 1))
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
            }
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            // Only type 1 counts items directly; type 0 and every other value use the superclass
            // count.
            1 -> items.size
            else -> super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (type) {
            // Any entry that is not an ItemGroup, including null for a position past the end, is
            // reported as VT_AD.
            0 -> when (items.getOrNull(position)) {
                is ItemGroup -> VT_CACHE_GROUP
                else -> VT_AD
            }
            else -> super.getItemViewType(position)
        }
    }
}
