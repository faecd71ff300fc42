/*
 * Backs a RecyclerView with one of three lists, chosen by the constructor: path strings, settings
 * rows, or sort options. The mode stored in viewType decides which of primary and secondary holds
 * the list, how getItemCount counts it, and which holder onCreateViewHolder builds. In the
 * settings mode, getItemViewType also splits rows by item class, so each class gets its own layout
 * and holder. onBindViewHolder then casts the entry at the holder's position to the type that
 * holder expects and attaches click or switch listeners that receive the list, the holder or the
 * adapter. Settings holders capture the two-argument callback in primary when they are created, so
 * only holders made after setPrimary use the callback it installs.
 */
package app.filemanager.ui

import app.util.dispatch.IntervalTimer

import app.ui.binding.CaptionRowBinding
import app.ui.binding.TitleItemBinding
import app.ui.binding.ToggleLayoutBinding

import layouts.RadioSettingsBinding

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import layouts.SwitchRowBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.SwitchButton

import java.util.ArrayList

import app.support.StringDecoder
import app.pdf.loader.PdfLoadAction
import app.installer.SwitchFunction
import app.settings.model.Reminder
import app.settings.model.SettingAction
import app.settings.model.SettingSwitch
import app.settings.model.SettingText
import adapters.TitleHolder
import app.list.click.ListItemClickListener
import androidx.viewbinding.ViewBindings
import listeners.ItemClickListener
import sorting.SortOption
import holders.CaptionHolder
import holders.PageIndexHolder
import holders.PageIndexSource
import holders.RadioHolder
import holders.ToggleHolder

class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects the list this adapter serves: 0 path entries, 1 setting rows, other option titles
    val viewType: Int
    /**
     * In mode 2 this is the SortOption list that is counted and bound. In modes 0 and 1 it starts
     * as a SwitchFunction and is cast to a two-argument function when settings holders are
     * created, by which time setPrimary may have replaced it.
     */
    lateinit var primary: Any
    /**
     * In modes 0 and 1 this is the ArrayList whose size is the item count and whose entries are
     * bound: path strings, or setting items and Int string resources. In mode 2 it holds an
     * IntervalTimer that is never counted.
     */
    lateinit var secondary: Any

    /** The callback an option click is handed to (ListItemClickListener kind 4): [secondary] for an option list. */
    @JvmField
    var actionCallback: Any? = null

    /**
     * Option-list constructor: mode 2 with data as the list. The same IntervalTimer object goes
     * into both secondary and actionCallback, so anything reading either one gets a single shared
     * instance.
     */
    constructor(data: MutableList<*>) {
        viewType = 2
        primary = data
        secondary = IntervalTimer(7)
        actionCallback = secondary
    }

    /**
     * Mode 1 gets SwitchFunction(13) and every other mode gets SwitchFunction(11). In both cases
     * secondary starts as an empty list, so getItemCount is 0 until callers add entries to it.
     */
    constructor(mode: Int) {
        viewType = mode
        when (mode) {
            1 -> {
                primary = SwitchFunction(13)
                secondary = arrayListOf<Any>()
            }
            else -> {
                primary = SwitchFunction(11)
                secondary = arrayListOf<Any>()
            }
        }
    }

    /**
     * Modes 0 and 1 count secondary, while mode 2 counts primary, because the option constructor
     * stores its list in primary.
     */
    override fun getItemCount() = when (viewType) {
        0 -> (secondary as ArrayList<*>).size
        1 -> (secondary as ArrayList<*>).size
        else -> (primary as MutableList<*>).size
    }

    /**
     * The adapter mode (this.viewType) picks the branch; the viewType parameter is the row kind
     * from getItemViewType and only matters in mode 1. Each hand-built layout looks up its child
     * views by id and throws NullPointerException carrying the resource name of the first missing
     * id, instead of building a binding with a null view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (this.viewType) {
            0 -> run {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.c6, parent, false)
                val captionView = ViewBindings.findChildViewById(view, R.id.un) as AppCompatTextView?
                if (captionView == null) {
                    val resourceName = view.resources.getResourceName(R.id.un)
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
                }
                ItemViewHolder(CaptionRowBinding(view as ConstraintLayout, captionView, 0))
            }
            1 -> when (viewType) {
                1 -> run {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.ca, parent, false)
                    // Id of the first view missing from the layout, reported in the exception
                    var missingId = R.id.v3
                    // Lookups run in the order jn, v3, v7. For example, if jn is found but v3 is
                    // absent, missingId keeps its initial v3; if jn is absent, it becomes jn. The
                    // image view is only checked for and is not passed to the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.jn) as AppCompatImageView?) != null) {
                        val firstText = ViewBindings.findChildViewById(view, R.id.v3) as AppCompatTextView?
                        if (firstText != null) {
                            val secondText = ViewBindings.findChildViewById(view, R.id.v7) as AppCompatTextView?
                            if (secondText != null) {
                                val bin = ToggleLayoutBinding(view as ConstraintLayout, firstText, secondText, 1)
                                return@run ToggleHolder(bin, primary as (Any?, Any?) -> Any?)
                            }
                            missingId = R.id.v7
                        }
                    } else {
                        missingId = R.id.jn
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
                }
                // Kinds 2 and 4 share SwitchRowBinding: kind 2 (SettingSwitch) gets
                // PageIndexSource and kind 4 (Reminder) gets PageIndexHolder, each given the
                // current primary cast to a two-argument function.
                2 -> SwitchRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent).let { binding ->
                    PageIndexSource(binding, primary as (Any?, Any?) -> Any?)
                }
                3 -> run {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.cc, parent, false)
                    // Id of the first view missing from the layout, reported in the exception
                    var missingId = R.id.v3
                    val firstText = ViewBindings.findChildViewById(view, R.id.v3) as AppCompatTextView?
                    if (firstText != null) {
                        val secondText = ViewBindings.findChildViewById(view, R.id.v7) as AppCompatTextView?
                        if (secondText != null) {
                            // This is set before the vf lookup so that a missing third text is
                            // reported as vf; if v3 itself is missing, missingId keeps its initial
                            // v3.
                            missingId = R.id.vf
                            val thirdText = ViewBindings.findChildViewById(view, R.id.vf) as AppCompatTextView?
                            if (thirdText != null) {
                                val bin = RadioSettingsBinding(view as ConstraintLayout, firstText, secondText, thirdText)
                                return@run RadioHolder(bin, primary as (Any?, Any?) -> Any?)
                            }
                        } else {
                            missingId = R.id.v7
                        }
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
                }
                4 -> SwitchRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent).let { binding ->
                    PageIndexHolder(binding, primary as (Any?, Any?) -> Any?)
                }
                else -> run {
                    // Row kind 0 covers every entry that is none of the four setting classes;
                    // onBindViewHolder expects those entries to be Int string resources.
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.cd, parent, false)
                    val captionView = ViewBindings.findChildViewById(view, R.id.v7) as AppCompatTextView?
                    if (captionView == null) {
                        val resourceName = view.resources.getResourceName(R.id.v7)
                        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
                    }
                    CaptionHolder(CaptionRowBinding(view as ConstraintLayout, captionView, 1))
                }
            }
            else -> run {
                // The holder receives this adapter, which the bind step later hands to
                // ListItemClickListener.
                val bin = TitleItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                TitleHolder(this, bin)
            }
        }
        return holder
    }

    /**
     * Only mode 1 has several row kinds: SettingAction 1, SettingSwitch 2, SettingText 3, Reminder
     * 4, and anything else 0. Because of getOrNull, an out-of-range position falls to 0 instead of
     * throwing. Other modes use the default single type.
     */
    override fun getItemViewType(position: Int) = when (viewType) {
        1 -> {
            when ((secondary as ArrayList<*>).getOrNull(position)) {
                is SettingAction -> 1
                is SettingSwitch -> 2
                is SettingText -> 3
                is Reminder -> 4
                else -> 0
            }
        }
        else -> super.getItemViewType(position)
    }

    /**
     * Every branch reads the entry at holder.bindingAdapterPosition rather than the position
     * argument, and casts it to the type its holder was created for; a mismatched entry throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> (holder as ItemViewHolder).let { vh ->

                val binding: CaptionRowBinding = vh.binding
                // Entries are read as String?, so a null entry matches none of the directory
                // comparisons and is shown as empty text.
                val p = (secondary as ArrayList<*>)[vh.bindingAdapterPosition] as String?
                val root = binding.rootView

                binding.descriptionView.apply {
                    // Known directories are shown as a string resource instead of their path,
                    // checked in the order external storage root, app files dir, app cache dir;
                    // any other path is shown as it is.
                    text = if (Environment.getExternalStorageDirectory().absolutePath == p) {
                        root.context.getString(R.string.gm)
                    } else if (root.context.filesDir.absolutePath == p) {
                        root.context.getString(R.string.ak)
                    } else if (root.context.cacheDir.absolutePath == p) {
                        root.context.getString(R.string.aj)
                    } else p
                    // Rows whose path equals the decoded value lose their background, and all
                    // other rows get drawable cy.
                    if (p == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        setBackgroundDrawable(null)
                    } else setBackgroundResource(R.drawable.cy)
                    // Only the last entry is marked selected: with three paths, position 2 is
                    // selected and positions 0 and 1 are not.
                    isSelected = vh.bindingAdapterPosition == (secondary as ArrayList<*>).size - 1
                }

                // The listener receives the adapter itself, this holder and kind 2.
                vh.itemView.setOnClickListener(ItemClickListener(this@PageAdapter, vh, 2))
            }
            1 -> (secondary as ArrayList<*>).let { list ->
                when (holder) {
                    is CaptionHolder -> holder.let {
                        // Caption rows hold an Int string resource id, not text.
                        val res = list[holder.bindingAdapterPosition] as Int
                        holder.binding.descriptionView.setText(res)
                    }
                    is PageIndexHolder -> holder.let {
                        val binding = holder.binding
                        val item = list[holder.bindingAdapterPosition] as Reminder
                        // A disabled Reminder greys out the subtitle, title and switch together,
                        // but the switch still receives its data, selection and listener.
                        val disabled = item.disabled
                        val subRes = item.sub
                        (binding.subtitleText as AppCompatTextView).apply {
                            // A sub of 0 means no subtitle: setText is skipped because 0 is not a
                            // valid resource id, and GONE hides the view so it takes no space.
                            if (subRes != 0) setText(subRes)
                            isEnabled = !disabled
                            visibility = if (subRes != 0) View.VISIBLE else View.GONE
                        }
                        (binding.titleText as AppCompatTextView).apply {
                            isEnabled = !disabled
                            setText(item.title)
                        }
                        (binding.switchButton as SwitchButton).apply {
                            isEnabled = !disabled
                            setData(item.data)
                            updateSelection(item.selected)
                            // Each bind creates a new PdfLoadAction with the list, kind 3 and this
                            // holder, replacing the listener left by the row previously bound to
                            // this recycled switch.
                            valueSelectedListener = PdfLoadAction(list, 3, holder)
                        }
                    }
                    is PageIndexSource -> holder.let {
                        val binding = holder.binding
                        val item = list[holder.bindingAdapterPosition] as SettingSwitch
                        val subRes = item.sub
                        (binding.subtitleText as AppCompatTextView).apply {
                            if (subRes != 0) this.setText(subRes)
                            visibility = if (subRes != 0) View.VISIBLE else View.GONE
                        }
                        (binding.switchButton as SwitchButton).apply {
                            setData(item.data)
                            (binding.titleText as AppCompatTextView).setText(item.title)
                            updateSelection(item.selected)
                            // This is wired the same way as Reminder rows, but with kind 4 and no
                            // disabled handling.
                            valueSelectedListener = PdfLoadAction(list, 4, holder)
                        }
                    }
                    is RadioHolder -> holder.let {
                        val binding = holder.binding
                        val item = list[holder.bindingAdapterPosition] as SettingText
                        // The container is hidden on every bind, so only the title and value are
                        // shown.
                        binding.container.visibility = View.GONE
                        binding.titleText.setText(item.title)
                        binding.valueText.setText(item.value)
                        // The click listener receives the settings list, this holder and kind 4;
                        // action rows below use kind 3 with the same listener class.
                        binding.root.setOnClickListener(ItemClickListener(list, holder, 4))
                    }
                    is ToggleHolder -> holder.let {
                        val binding = holder.binding
                        val item = list[holder.bindingAdapterPosition] as SettingAction
                        binding.apply {
                            val subRes = item.sub
                            if (subRes != 0) this.valueText.setText(subRes)
                            this.valueText.visibility = if (subRes != 0) View.VISIBLE else View.GONE
                            this.labelText.setText(item.title)
                            this.panelLayout.setOnClickListener(ItemClickListener(list, holder, 3))
                        }
                    }
                    else -> null
                }
            }
            else -> (holder as TitleHolder).let { vh ->
                (primary as MutableList<*>)[vh.bindingAdapterPosition].let { option ->
                    vh.adapter.let { adapter ->
                        vh.binding.let { binding ->
                            option as SortOption
                            // Option rows bind only titleRes; the click listener receives the
                            // option list, this holder, the adapter taken from the holder, and
                            // kind 4.
                            binding.titleText.setText(option.titleRes)
                            binding.rootView.setOnClickListener(
                                ListItemClickListener(primary as List<*>, vh, adapter, 4)
                            )
                        }
                    }
                }
            }
        }
    }

    // The two lists under the names the click listeners read them by
    val items: Any get() = secondary
    val source: Any get() = primary

    /**
     * This replaces primary in every mode. Holders created earlier keep the function they were
     * given, so only holders created afterward use this callback.
     */
    fun setPrimary(callback: (Any?, Any?) -> Any?) {
        when (viewType) {
            0 -> {
                primary = callback
            }
            else -> {
                primary = callback
            }
        }
    }
}
