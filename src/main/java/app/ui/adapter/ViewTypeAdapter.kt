/*
 * Drives a RecyclerView in one of two modes fixed by the constructor's viewType. Mode 0 shows
 * recent files as date headers, file rows and ad rows, and any other mode shows permission labels.
 * getItemViewType maps each entry of the inherited allItems list to a kind. onCreateViewHolder
 * inflates a layout and binding for that kind. onBindViewHolder then casts the entry at the
 * holder's bindingAdapterPosition back to the matching model, so all three must agree on the
 * list's contents.
 */
package app.ui.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import allaTia.ListBinding
import app.ads.list.ListAdData
import app.ads.list.ListAdViewHolder
import app.collections.getItem
import app.files.FileData
import app.permission.PermissionInfo
import app.recent.model.RecentFileHeader
import app.support.formatItemSummary
import app.support.StringDecoder
import app.ui.LabelHolders.LabelViewHolder
import app.ui.binding.LabelRowBinding
import app.ui.binding.TitleItemBinding
import app.ui.PhotoListListener
import app.util.AppUtils.Companion as UriHelpers
import androidx.viewbinding.ViewBindings as ViewFinder
import app.ui.binding.RecentRowBinding
import com.dramevio.rich.filemanager.R
import listeners.LocaleClickListener.ClickListener
import listeners.LocaleClickListener.FileViewHolder
import listeners.LocaleClickListener.TitleViewHolder

/**
 * viewType is set once per adapter, so one instance never mixes the two modes: 0 selects the
 * recent-files mode, and every other value selects the label mode.
 */
class ViewTypeAdapter(val viewType: Int) : PhotoListListener() {

    /**
     * In mode 0 the kind follows the model type: a RecentFileHeader gives 0 and a FileData gives
     * 1. Anything else gives 23, including an out-of-range position, where getOrNull yields null.
     * Other modes defer to the superclass.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            0 -> {
                val myPosition = position
                val rows = allItems
                if (rows.getOrNull(myPosition) is RecentFileHeader) {
                    0
                } else if (rows.getOrNull(myPosition) is FileData) {
                    1
                } else {
                    // Any other row is an ad row
                    23
                }
            }

            else -> super.getItemViewType(
                position
            )
        }
    }

    /**
     * kind is the value getItemViewType returned for the row. Mode 0 uses it to choose among three
     * layouts, while other modes ignore it and always build a label row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, kind: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val from = LayoutInflater.from(parent.context)
                when (kind) {
                    0 -> {
                        // attachToRoot is false because RecyclerView attaches the row view itself;
                        // attaching here would add it twice.
                        val view = from.inflate(R.layout.c_, parent, false)
                        // id always holds the child currently being looked up, so the exception
                        // below names whichever required view was missing.
                        var id = R.id.ux
                        // This first child is only checked for presence; the binding is built from
                        // the second child.
                        if (ViewFinder.findChildViewById(view, R.id.ux) as AppCompatTextView? != null) {
                            id = R.id.v7
                            val titleText = ViewFinder.findChildViewById(view, R.id.v7) as AppCompatTextView?
                            if (titleText != null) {
                                val binding = TitleItemBinding(
                                    view as ConstraintLayout,
                                    titleText,
                                    1
                                )
                                return TitleViewHolder(binding)
                            }
                        }
                        // A required child view is missing from the inflated layout
                        val resourceName = view.resources.getResourceName(id)
                        throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName
                        )
                    }

                    1 -> {
                        val n = from.inflate(R.layout.c9, parent, false)
                        // Each found child advances id before the next lookup. For example, if
                        // R.id.jk and R.id.jn exist but R.id.ul does not, the exception names
                        // R.id.ul.
                        var id = R.id.jk
                        val v2 = ViewFinder.findChildViewById(n, R.id.jk) as AppCompatImageView?
                        if (v2 != null) {
                            id = R.id.jn
                            // This second image view is required but is not passed into the
                            // binding.
                            if (ViewFinder.findChildViewById(n, R.id.jn) as AppCompatImageView? != null) {
                                id = R.id.ul
                                val v6 = ViewFinder.findChildViewById(n, R.id.ul) as AppCompatTextView?
                                if (v6 != null) {
                                    id = R.id.v3
                                    val v8 = ViewFinder.findChildViewById(n, R.id.v3) as AppCompatTextView?
                                    if (v8 != null) {
                                        val binding = RecentRowBinding(
                                            n as ConstraintLayout,
                                            v2,
                                            v6,
                                            v8,
                                            1
                                        )
                                        return FileViewHolder(binding)
                                    }
                                }
                            }
                        }
                        val resourceName = n.resources.getResourceName(id)
                        throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName
                        )
                    }

                    else -> {
                        // Every other kind reaching here, in practice 23, becomes an ad row built
                        // from ListBinding.
                        val binding = ListBinding.inflate(from, parent)
                        return ListAdViewHolder(binding)
                    }
                }
            }

            else -> {

                // In label mode there is a single layout with one required text view.
                val layout = R.layout.c7

                val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

                val word = R.id.uq
                val labelView = ViewFinder.findChildViewById(view, word) as AppCompatTextView?
                if (labelView == null) {
                    val resourceName = view.resources.getResourceName(word)
                    throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName
                    )
                }
                val label = LabelRowBinding(
                    view as ConstraintLayout,
                    labelView,
                    0
                )

                return LabelViewHolder(label)

            }
        }
    }

    /**
     * The row is read through holder.bindingAdapterPosition rather than the position argument. The
     * casts rely on getItemViewType having sorted the list correctly, so a model of the wrong type
     * here throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val rows = allItems
                if (holder is TitleViewHolder) {
                    // The header shows its time as a date with the year, formatted by DateUtils
                    // for the row's context.
                    val fileHeader = rows[holder.bindingAdapterPosition] as RecentFileHeader

                    val binding = holder.binding
                    binding.titleText.text = DateUtils.formatDateTime(
                        binding.rootLayout.context,
                        fileHeader.time,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                    )
                } else if (holder is FileViewHolder) {
                    val fileData = rows[holder.bindingAdapterPosition] as FileData

                    val binding = holder.binding

                    (binding.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW as AppCompatTextView).text = fileData.fileName

                    // The thumbnail view and the file go to UriHelpers.loadThumbnail, which
                    // decides how the image is loaded.
                    val thumbnail = binding.xmOabgaZEjax9X3mqXh7F as AppCompatImageView
                    UriHelpers.loadThumbnail(thumbnail, fileData)
                    (binding.H1IEWpwWdDCmFc0Ys8J3 as AppCompatTextView).text = FileUtils.formatItemSummary(fileData)

                    // A fresh ClickListener is set on the row's root layout on every bind,
                    // replacing the listener from the row's previous use. It receives the whole
                    // row list and the holder.
                    val layout = binding.r4zUf3u9TDA8Y53jtkWJA31 as ConstraintLayout

                    val clickable = ClickListener(rows, holder, 0)
                    layout.setOnClickListener(clickable)
                } else if (holder is ListAdViewHolder) {
                    // The ad holder receives the whole list, not one item, so it picks its own
                    // entry.
                    holder.bind(rows)
                }
            }

            else -> {
                // Label mode assumes every holder is a LabelViewHolder and every entry a
                // PermissionInfo.
                val labelHolder = holder as LabelViewHolder
                val binding = labelHolder.binding
                val rows = allItems
                val permissionInfo = rows[labelHolder.bindingAdapterPosition] as PermissionInfo
                val state = permissionInfo.state
                val nameRes = permissionInfo.nameRes
                // Each state picks a text colour: 0, 1 and 2 each have their own, and any other
                // value, for example 5, falls back to R.color.a7.
                val color = when (state) {
                    0 -> R.color.w4
                    1 -> R.color.vo
                    2 -> R.color.dt
                    else -> R.color.a7
                }
                val labelText = binding.labelText
                val root = binding.rootLayout
                // A zero resource id means the plain name is shown
                val text: String = if (nameRes == 0) {
                    permissionInfo.name
                } else {
                    root.context.getString(nameRes)
                }
                labelText.text = text
                // The colour is resolved through the row's context.
                labelText.setTextColor(root.context.getColor(color))
            }
        }
    }

    /**
     * In mode 0 only ad holders react to this overload; they show the ListAdData passed as the
     * payload, and other holders ignore it.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        when (viewType) {
            0 -> {
                if (holder is ListAdViewHolder) {
                    // The cast throws if an ad holder receives anything other than a ListAdData.
                    holder.showAd(payload as ListAdData)
                }
            }

            else -> {
                // Only the holder and payload types are checked here
                val labelHolder = holder as LabelViewHolder
                val permissionInfo = payload as PermissionInfo
            }
        }
    }

    /**
     * Ad rows count as the same row when their index matches, even if other fields differ. Every
     * other pair falls back to equals, so a header and a file row never match.
     */
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return when (viewType) {
            0 -> {
                val oldMy = oldItem
                val newMy = newItem
                return if (oldMy is ListAdData && newMy is ListAdData) {
                    oldMy.index == newMy.index
                } else {
                    oldMy == newMy
                }
            }

            else -> super.areItemsTheSame(
                oldItem,
                newItem
            )
        }
    }

    /**
     * Headers never report a change. File rows compare only selected, so toggling selection marks
     * a row changed while other field differences do not. Ads compare only scene, and other pairs
     * fall back to equals.
     */
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return when (viewType) {
            0 -> {
                return if (oldItem is RecentFileHeader && newItem is RecentFileHeader) {
                    // Header contents are always treated as unchanged
                    true
                } else {
                    if (oldItem is FileData && newItem is FileData) {
                        val position = oldItem.selected
                        val position1 = newItem.selected

                        position == position1
                    } else {
                        if (oldItem is ListAdData && newItem is ListAdData) {
                            val position2 = oldItem.scene
                            val position3 = newItem.scene

                            position2 == position3
                        } else {
                            oldItem == newItem
                        }
                    }
                }
            }

            else -> super.areContentsTheSame(oldItem, newItem)
        }
    }

}

/** The row summary (size and date) under the name the file rows call it by. */
private object FileUtils {
    /**
     * The package-qualified call reaches the top-level function; an unqualified call here would
     * resolve to this member and recurse without end.
     */
    fun formatItemSummary(fileData: FileData): String = app.support.formatItemSummary(fileData)
}

// The row bindings' views under the names the binds read them by
private val TitleItemBinding.rootLayout get() = rootView
/**
 * These properties expose the label binding's root and text view under the names the label bind
 * code uses.
 */
private val LabelRowBinding.rootLayout get() = rootView
private val LabelRowBinding.labelText get() = labelView

