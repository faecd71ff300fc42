/*
 * Adapts a list of AppInfo records into rows showing an icon, name, package name, update time and
 * two clickable text views. onCreateViewHolder builds a RecentFileRowBinding from six child views
 * and wraps it, together with the multiSelect flag, in a ConstrainedAdapter holder.
 * onBindViewHolder casts that holder back and fills it from the item at the holder's current
 * position. Clicks go to the listener stored by setListener, which defaults to an
 * ActionDispatcher, and the companion filterRecent filters a raw list without needing an adapter
 * instance.
 */
package app.recent.adapter

import callback.ActionCallback
import app.filemanager.actions.ActionDispatcher
import app.databinding.RecentFileRowBinding
import app.functions.Predicate
import app.list.click.ListItemClickListener
import app.lookup.AppInfo
import app.storage.PrefsStore
import app.support.StringDecoder
import app.tasks.runnable.IndexedFunction
import app.ui.PhotoListListener
import app.ui.click.ClickDispatcher
import app.util.ListUtils
import app.util.AppUtils
import androidx.viewbinding.ViewBindings as ViewFinder

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dramevio.rich.filemanager.R

class RecentFilesAdapter(val multiSelect: Boolean) : PhotoListListener() {

    companion object {

        /**
         * Passes the items through [ListUtils.filterItems].
         *
         * @param items list to be processed.
         * @return the processed items, or null when [items] is null.
         */
        @JvmStatic
        fun filterRecent(items: List<*>?): List<*>? {
            // A new PrefsStore is built on every call, even when items is null, and is handed to
            // the predicate used for filtering.
            val store = PrefsStore(0, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (items != null) {
                return ListUtils.filterItems(items, IndexedFunction(6, Predicate(11, store)))
            }
            return null
        }
    }

    /**
     * Read once per bind, so replacing it with setListener affects only rows bound after the
     * change.
     */
    private var listener: ActionCallback =
        ActionDispatcher(3)

    fun setListener(listener: ActionCallback) {
        this.listener = listener
    }

    // +-------------------------------------------------------+
    // | Bind the view and code together with access to views. |
    // +-------------------------------------------------------+

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bw, parent, false)
        // Id of the child view that is looked up next; reported when it is missing.
        var missingId = R.id.cp
        // Lookups are nested so the first absent view ends the chain; for example, if the first
        // two text views are found but the image is not, missingId holds R.id.jk when the throw
        // below runs.
        val cpText = ViewFinder.findChildViewById(view, R.id.cp) as AppCompatTextView?
        if (cpText != null) {
            missingId = R.id.cv
            val cvText = ViewFinder.findChildViewById(view, R.id.cv) as AppCompatTextView?
            if (cvText != null) {
                missingId = R.id.jk
                val jkImage = ViewFinder.findChildViewById(view, R.id.jk) as AppCompatImageView?
                if (jkImage != null) {
                    missingId = R.id.ul
                    val ulText = ViewFinder.findChildViewById(view, R.id.ul) as AppCompatTextView?
                    if (ulText != null) {
                        missingId = R.id.um
                        val umText = ViewFinder.findChildViewById(view, R.id.um) as AppCompatTextView?
                        if (umText != null) {
                            missingId = R.id.vd
                            val vdText = ViewFinder.findChildViewById(view, R.id.vd) as AppCompatTextView?
                            if (vdText != null) {
                                val binding = RecentFileRowBinding(
                                    view as ConstraintLayout,
                                    cpText, cvText, jkImage, ulText, umText, vdText, 1
                                )
                                // Each holder receives the adapter's multiSelect flag alongside
                                // the binding.
                                return ConstrainedAdapter(binding, multiSelect)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and the resource name of that id is
        // appended to the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Items match by package name alone; both casts throw for items that are not AppInfo, and
        // a null newItem matches only if the old item's package name is also null.
        return (oldItem as AppInfo).packageName == (newItem as AppInfo?)?.packageName
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Nothing to update for this adapter.
    }

    // +-------------+
    // | Assign data |
    // +-------------+

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read through holder.bindingAdapterPosition rather than the position
        // argument, so NO_POSITION (-1) or an index past the end makes getOrNull return null and
        // leaves the row untouched.
        val h = holder as ConstrainedAdapter
        // Use the listener that was set in the 'setListener()' method.
        val clickListener = listener
        // Keep a reference to the holder's binding class.
        val b = h.binding
        // All the items held by the adapter.
        val items = this.items
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Find the application info via the package name from the holder.
        val package0 = items.getOrNull(h.bindingAdapterPosition) as AppInfo?
        // If the record still exists, continue.
        if (package0 != null) {
            val packageName = package0.packageName
            val image = b.iconImage as AppCompatImageView
            val action = b.actionButton as AppCompatTextView
            val layout: View = b.rootLayout as ConstraintLayout
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            // Set data into view.
            AppUtils.loadImage(image, packageName)
            (b.nameText as AppCompatTextView).text = package0.name
            (b.pathText as AppCompatTextView).text = packageName

            // Format a little text message to say when the application was updated.
            val dateTime = DateUtils.formatDateTime(
                layout.context,
                package0.lastUpdateTime,
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE
            )
            // R.string.ap is formatted with the date text as its single argument.
            val updated = layout.context.getString(R.string.ap, dateTime)
            (b.dateText as AppCompatTextView).text = updated
            // The label is one of two string resources, chosen by the holder's enabled flag.
            action.setText(if (h.enabled) R.string.rc else R.string.bz)
            // Given the whole items list and the holder instead of the bound item, unlike the more
            // button's ClickDispatcher, which receives package0 directly.
            action.setOnClickListener(
                ListItemClickListener(items, h, clickListener, 6)
            )
            (b.moreButton as AppCompatTextView).setOnClickListener(
                ClickDispatcher(20, package0)
            )
        }
    }
}
