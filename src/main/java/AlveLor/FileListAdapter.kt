/*
 * Backs a RecyclerView list that mixes three kinds of rows: Header rows, Child rows and ad rows.
 * getItemViewType maps each item to a type code, and onCreateViewHolder turns that code into a
 * holder. Both onBindViewHolder overloads fill the holder from the item and attach click
 * listeners. Those listeners share the adapter's itemCache and read the live items view.
 * areItemsTheSame and areContentsTheSame let the superclass match an old item to a new one and
 * decide whether the row must be rebound.
 */
package AlveLor

import app.ui.PhotoListListener
import allaTia.ListBinding as AdItemBinding
import app.ads.list.ListAdData
import app.ads.list.ListAdViewHolder
import app.storage.ItemViewHolder
import callback.ActionCallback
import functions.ResultSupplier
import app.ui.click.ClickDispatcher
import app.files.FileData
import app.files.FileOps
import app.util.AppUtils
import app.util.dispatch.IntervalTimer
import app.list.click.ListItemClickListener
import app.analytics.eventlog.EventLogAdapter
import app.tree.Child
import app.tree.Header
import app.ui.binding.ItemSelectorBinding
import app.support.StringDecoder
import ad.data.DescriptorFactory as DefaultSupplier
import views.ViewFinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dramevio.rich.filemanager.R

class FileListAdapter : PhotoListListener() {
    @JvmField
    var anchorId: Long = 0L
    /**
     * LinkedHashSet keeps insertion order and holds each element at most once, so adding an item
     * twice leaves a single entry in its first position.
     */
    @JvmField
    val selectedItems: LinkedHashSet<Any> = LinkedHashSet()
    /**
     * Shared by every ToggleClickListener made during binding, so both header and child rows read
     * and update the same map.
     */
    @JvmField
    val itemCache: LinkedHashMap<Int, Int> = LinkedHashMap()
    @JvmField
    var iconCache: ActionCallback = IntervalTimer(9)
    /**
     * Read into a local on each header bind and handed to that row's title ClickDispatcher, so a
     * new value reaches only rows bound after the change.
     */
    @JvmField
    var thumbLoader: ResultSupplier = DefaultSupplier(12)

    // The shown items as a live view: the rows' listeners, made when a row is bound, read the list shown when clicked
    override val items: List<Any?> = object : AbstractList<Any?>() {
        // Read on every call rather than captured, so the size follows allItems as it changes.
        override val size: Int get() = allItems.size
        override fun get(index: Int): Any? = allItems[index]
    }

    /**
     * Type 0 inflates layout c2 into an EntryViewHolder, and type 1 inflates c1 into a
     * SelectionViewHolder. Any other code, including the 23 from getItemViewType, builds an ad
     * holder. A required view missing from the inflated layout throws NullPointerException, with
     * the missing id's resource name appended to the message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf())
        val inflater = LayoutInflater.from(parent.context)
        // Views are checked in the order they are found, so the first missing one decides which
        // resource name the exception reports.
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.c2, parent, false)
            val itemIcon = ViewFinder.findView<AppCompatImageView>(view, R.id.jh)
            val rightIcon = ViewFinder.findView<AppCompatImageView>(view, R.id.jt)
            val path = ViewFinder.findView<AppCompatTextView>(view, R.id.us)
            val size = ViewFinder.findView<AppCompatTextView>(view, R.id.uy)
            val icon = ViewFinder.findView<AppCompatTextView>(view, R.id.v7)
            if (itemIcon != null) {
                if (rightIcon == null) {
                    throw NullPointerException(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()) + view.resources.getResourceName(R.id.jt)
                    )
                } else {
                    if (path != null) {
                        if (size != null) {
                            if (icon != null) {
                                val itemBinding = ItemSelectorBinding(
                                    (view as LinearLayout),
                                    itemIcon,
                                    rightIcon,
                                    path,
                                    size,
                                    icon,
                                    2
                                )
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf())
                                return EntryViewHolder(itemBinding)
                            } else {
                                throw NullPointerException(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()) + view.resources.getResourceName(
                                        R.id.v7
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()) + view.resources.getResourceName(
                                    R.id.uy
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()) + view.resources.getResourceName(
                                R.id.us
                            )
                        )
                    }
                }
            }
            // Reached only when itemIcon is null, because every path where it is present either
            // returns or throws inside the block above.
            throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()) + view.resources.getResourceName(R.id.jh)
            )

        } else {
            if (1 == viewType) {
                val view = inflater.inflate(R.layout.c1, parent, false)
                val itemIcon = ViewFinder.findView<AppCompatImageView>(view, R.id.jk)
                val rightIcon = ViewFinder.findView<AppCompatImageView>(view, R.id.jt)
                val name = ViewFinder.findView<AppCompatTextView>(view, R.id.uy)
                val path = ViewFinder.findView<AppCompatTextView>(view, R.id.v3)
                val size = ViewFinder.findView<AppCompatTextView>(view, R.id.v7)
                if (itemIcon != null) {
                    if (rightIcon != null) {
                        if (name != null) {
                            if (path != null) {
                                if (size != null) {
                                    val selectorBinding = ItemSelectorBinding(
                                        (view as ConstraintLayout),
                                        itemIcon,
                                        rightIcon,
                                        name,
                                        path,
                                        size,
                                        0
                                    )
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf())
                                    return SelectionViewHolder(selectorBinding)
                                } else {
                                    throw NullPointerException(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            byteArrayOf()) + view.resources.getResourceName(
                                            R.id.v7
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()) + view.resources.getResourceName(
                                        R.id.v3
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()) + view.resources.getResourceName(
                                    R.id.uy
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()) + view.resources.getResourceName(
                                R.id.jt
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()) + view.resources.getResourceName(R.id.jk)
                    )
                }
            } else {
                // Any view type other than 0 and 1 lands here, so an unexpected code still yields
                // a usable holder instead of an error.
                val adBinding = AdItemBinding.inflate(inflater, parent)
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf())
                return ListAdViewHolder(adBinding)
            }
        }
    }


    /**
     * Tells the diff whether two items are the same entity. Headers match on type and title,
     * children on path and headerType, and ads on index. Everything else falls back to equals. A
     * Header compared with a Child fails both typed checks and drops to equals, so a header never
     * matches a child unless equals says so.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is Header && newItem is Header) {
            val e = oldItem
            return e.type == newItem.type &&
                    e.title == newItem.title
        } else if (oldItem !is Child || newItem !is Child) {
            if (oldItem is ListAdData && newItem is ListAdData) {
                return oldItem.index == newItem.index
            } else return oldItem == newItem
        } else {
            val lq = oldItem
            return lq.path == newItem.path &&
                    lq.headerType == newItem.headerType
        }
    }


    /**
     * getOrNull keeps an out-of-range position from throwing. For example, position == items.size
     * yields null, which goes to the else branch and reports type 23, the ad type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(
            position
        )) {
            is Header -> {
                return 0
            }

            is Child -> {
                return 1
            }

            else -> {
                return 23

            }
        }
    }

    /**
     * Partial rebind driven by a payload object rather than a position. The payload must be the
     * item type matching the holder, or the cast throws ClassCastException. A holder of any other
     * class is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, payload: Any) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (holder is EntryViewHolder) {
            holder.bindItem((payload as Header))
        } else if (holder is SelectionViewHolder) {
            holder.bindSelection((payload as Child))
        } else if (holder is ListAdViewHolder) {
            holder.showAd((payload as ListAdData))
        }

    }


    /**
     * Full bind for a position. The item is fetched through holder.bindingAdapterPosition rather
     * than the position argument, and cast to the type that matches the holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (holder is EntryViewHolder) {
            // Fresh listener helpers are built on every bind. The trailing numbers tell the header
            // and child variants apart (2 and 3 here, with 0 and 1 for the toggle function below).
            val imageLoader = EventLogAdapter(
                1,
                this,
                FileListAdapter::class.java,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()),
                0,
                2
            )
            val toggleFunc = ToggleItemFunction(
                3,
                this,
                FileListAdapter::class.java,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()),
                0,
                0
            )
            val thumbLoader: ResultSupplier = this.thumbLoader
            val itemCache = this.itemCache
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())
            // The cast assumes EntryViewHolder rows only ever hold Header items, which follows
            // from getItemViewType returning 0 only for Header.
            val lq = (items[holder.bindingAdapterPosition] as Header)
            // bindItem runs first; the title text and listeners set below then overwrite or add to
            // whatever it configured.
            holder.bindItem(lq)

            val binding = holder.holder
            (binding.detailText as AppCompatTextView).setText(lq.title)
            val expand = (binding.rightIcon as AppCompatImageView)

            (binding.contentLayout as LinearLayout).setOnClickListener(
                ListItemClickListener(items, holder, imageLoader, 2)
            )
            (binding.titleText as AppCompatTextView).setOnClickListener(
                ClickDispatcher(12, thumbLoader)
            )
            // Expanding is only offered for enabled, non-empty headers
            if (
                (lq.disabled || lq.size == 0L)
            ) {
                // Clearing the listener matters because holders are recycled; without it, a header
                // that was once expandable would keep its old toggle after being rebound to a
                // disabled or empty header.
                expand.setOnClickListener(
                    null
                )
                // Nothing follows this branch in the method, so the return only skips the else
                // below.
                return
            } else
                expand.setOnClickListener(
                    ToggleClickListener(items, holder, itemCache, imageLoader, toggleFunc, 1)
                )

        } else if (holder is SelectionViewHolder) {
            val imageLoader = EventLogAdapter(
                1,
                this,
                FileListAdapter::class.java,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()),
                0,
                3
            )
            val toggleFunc = ToggleItemFunction(
                3,
                this,
                FileListAdapter::class.java,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()),
                0,
                1
            )
            val cacheRecord = this.itemCache
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())
            // SelectionViewHolder rows only ever hold Child items, since type 1 is returned only
            // for Child.
            val lq = (items[holder.bindingAdapterPosition] as Child)
            val packageName = lq.packageName
            val isSelected = lq.selected
            val selectSw = lq.path
            val binding = holder.binding
            val nameTv = binding.titleText
            val itemIcon = binding.leftIcon
            val cv = binding.contentLayout
            val selectButton = binding.subtitleText
            nameTv.text = lq.title
            // The size text is formatted by AppUtils.formatFileSize from lq.size.
            binding.detailText.text =
                AppUtils.formatFileSize(lq.size)
            // A null or blank package name both take the thumbnail path, so an empty string never
            // reaches loadImage.
            if ((packageName != null && !packageName.isBlank())) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf())
                AppUtils.loadImage(
                    itemIcon,
                    packageName
                )
            } else {
                // No package icon: load a thumbnail for the file itself
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf())
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf())
                // The file's MIME type is derived from its path, and the mount type is derived
                // from the path and that MIME type. Both are fed into the FileData used for the
                // thumbnail.
                val accessFolderPermission = ItemViewHolder().getMimeType(selectSw)
                val mountType = FileOps.getMountType(selectSw, accessFolderPermission, false)
                // The current time fills this FileData slot, so it differs on every bind of the
                // same file.
                val ownPackageInfo = System.currentTimeMillis()
                val fileSize = lq.size
                AppUtils.run {}
                AppUtils.loadThumbnail(
                    itemIcon,
                    FileData(
                        0L,
                        lq.title,
                        selectSw,
                        fileSize,
                        ownPackageInfo,
                        accessFolderPermission,
                        mountType
                    )
                )
            }
            holder.bindSelection(lq)
            // 0 is View.VISIBLE, so the select label shows only for children whose headerType is 1
            // and is removed from layout for all others.
            selectButton.visibility =
                (if (lq.headerType == 1)
                    0
                else
                    View.GONE)
            // Text and colour both key off the same selected flag, so the label and its colour
            // always change together when selection flips.
            selectButton.setText(if (isSelected) R.string.gl else R.string.lv)
            selectButton.setTextColor(
                cv.context.getColor(
                    if (isSelected)
                        R.color.dt
                    else
                        R.color.w4
                )
            )
            // A disabled view does not fire its click listener, so the toggle attached below has
            // no effect on disabled children even though it is set.
            cv.setEnabled(!(lq.disabled))

            // Compared with the header expand listener, the cache, toggle and event-log helpers
            // are passed in a different order here, and the mode is 0 instead of 1.
            cv.setOnClickListener(
                ToggleClickListener(
                    items,
                    holder,
                    cacheRecord,
                    toggleFunc,
                    imageLoader,
                    0,
                )
            )
        } else if (holder is ListAdViewHolder) {
            // The ad holder receives the whole live list rather than a single item.
            holder.bind(items as List<Any>)
        }
    }


    /**
     * Called only for pairs that areItemsTheSame already matched. Headers count as unchanged when
     * selected, expanded, hasPermission and size all match; title is not compared here because it
     * is part of the header's identity. Children compare only selected, so a child whose title or
     * size changed but whose selection did not counts as unchanged. Ads compare scene, and
     * anything else compares with equals.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is Header && newItem is Header) {
            oldItem.selected == newItem.selected &&
                    oldItem.expanded == newItem.expanded &&
                    oldItem.hasPermission == newItem.hasPermission &&
                    oldItem.size == newItem.size

        } else if (oldItem is Child && newItem is Child) {
            oldItem.selected == newItem.selected

        } else {
            if (oldItem is ListAdData && newItem is ListAdData) {
                return oldItem.scene == newItem.scene
            } else return oldItem == newItem

        }

    }
}
