/*
 * Shows a list dialog of sort options, narrowed by the type of the preview extra it is given, and
 * sends picks on to follow-up pages. newInstance stores the extra in the arguments and the
 * callback in selectedState. setupListeners reads the extra back under the same key, builds the
 * list of allowed ids and binds the adapter. checkWriteSettings checks the system write-settings
 * permission first: it opens the number dialog through showChoice only when the permission is
 * granted, and otherwise shows a permission fragment that carries the same type and code.
 */
package app.sort.ui

import app.adapter.ItemAdapter
import app.clean.intent.BundleFactory
import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import app.ui.binding.ListContainerBinding
import callbacks.AdapterCallback
import sorting.SortOption
import dialogs.KeyMarker
import dialogs.NumberDialog
import androidx.fragment.app.FragmentManager
import app.file.extra.NoPermissionDialogExtra
import app.file.extra.PreviewMoreExtra
import app.coroutine.obf.SwitchLambda
import pairs.KeyValuePair
import predicates.RemovePredicate
import app.filemanager.ui.ValueContains
import resources.AppResources
import app.actions.WriteSettingsFragment
import callback.ActionCallback
import android.os.Bundle
import app.util.dispatch.IntervalTimer
import android.content.ContextWrapper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp

class FilterSettings : BaseBindingDialogFragment<ListContainerBinding>(){

    var extra: PreviewMoreExtra? = null

    // The previewed file's extra, read as the holder's source.
    val source: PreviewMoreExtra?
        get() = extra

    /**
     * Seven options, each a label resource and an int id. The ids run from 0 to 6 but are not
     * listed in order, and this list order is the row order.
     */
    val observers: List<SortOption> = listOf(
        SortOption(R.string.mu, 0),
        SortOption(R.string.js, 2),
        SortOption(R.string.jq, 3),
        SortOption(R.string.jr, 4),
        SortOption(R.string.jt, 5),
        SortOption(R.string.g4, 6),
        SortOption(R.string.ms, 1)
    )

    var adapter: ItemAdapter? = null
    /**
     * Default callback, used until newInstance replaces it with the caller's callback.
     */
    var selectedState: ActionCallback = IntervalTimer(15)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListContainerBinding {
        val bind = ListContainerBinding.bind(inflater.inflate(R.layout.b9, container, false))
        return bind
    }

    /**
     * The title is the string for mType, mCode is passed into the number dialog, and a null
     * builder is passed on as is.
     */
    fun showChoice(mType: Int, mCode: Int, builder: FragmentManager?){
        val appContext: ContextWrapper = RichApp.appContext
        openPage(0,AppResources.get().getString(mType), builder, NumberDialog(
            this, mCode, null, 2
        ))
    }

    fun checkWriteSettings(mType: Int, mCode: Int) {
        // When the permission is already granted, the chooser opens at once with no fragment
        // manager.
        if (Settings.System.canWrite(requireContext())) {
            showChoice(mType,mCode,null)
            return
        }
        // Without the permission, the prompt fragment gets the permission extra in its arguments
        // and a callback holding mType and mCode, so the same choice can go on once it returns.
        val permissionExtra = NoPermissionDialogExtra(R.string.ru, 2)
        val callback = KeyMarker(this, mType, mCode, 1)
        val dialog = WriteSettingsFragment()
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        dialog.arguments = BundleFactory.decode(KeyValuePair(key, permissionExtra))
        dialog.callback = callback
        val scope = createScope()
        dialog.showFragment(scope)
    }

    override fun initViews() {
    }

    override fun setupListeners() {
        // The key must match the one newInstance writes, and a missing argument leaves extra null.
        extra = arguments?.getParcelable<PreviewMoreExtra>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Filled from the preview type below. For example, type 3 gives 4, 3, 2, 5 and type 1
        // gives 5, 6. Any other type, or a null extra, leaves the list empty.
        val filters = mutableListOf<Int>()

        // The offered entries depend on the preview type
        when(extra?.type){
            0,2->{
                filters.add(4)
                filters.add(3)
                filters.add(2)
                filters.add(6)
            }
            3->{
                filters.add(4)
                filters.add(3)
                filters.add(2)
                filters.add(5)
            }
            1->{
                filters.add(5)
                filters.add(6)
            }
        }
        
        // Filtering works on a copy, so observers keeps all seven entries for later calls.
        val list = ArrayList<Any>(observers)
        val valueContains = ValueContains(2, filters)
        list.removeIf(RemovePredicate(valueContains, 4))
        // Built only after the arguments are read, since the rows depend on them.
        adapter = ItemAdapter(list)
        // The rows' listener, set with the adapter
        adapter?.setListener(SwitchLambda(10, this))
        // The binding must already be inflated when this runs.
        binding.itemsList.adapter = adapter
    }

    // The fragment manager the permission dialog is shown in.
    fun createScope(): FragmentManager = parentFragmentManager

    // While the owner is busy (non-zero status) the dialog cannot be cancelled.
    fun onBusyChanged(owner: androidx.lifecycle.LifecycleOwner?, status: Int?) {
        // For example, status 3 blocks cancelling, while 0 or null allows it again.
        isCancelable = status == null || status == 0
    }

    override fun isDismissible(): Boolean = true

    companion object {
        // The dialog for extra, reporting the chosen entry to callback.
        @JvmStatic
        fun newInstance(extra: PreviewMoreExtra, callback: ActionCallback): FilterSettings {
            // The extra goes into the arguments bundle, while the callback is only set as a field
            // on this instance.
            val dialog = FilterSettings()
            dialog.arguments = Bundle().apply {
                putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extra)
            }
            dialog.selectedState = callback
            return dialog
        }

        // The companion under the names other callers reach the factory by (ModeSelectFragment.locator / .instance).
        @JvmStatic
        val locator: Companion
            get() = this

        @JvmStatic
        val instance: Companion
            get() = this

        // newInstance under the names those callers use.
        fun createDialog(extra: PreviewMoreExtra, callback: ActionCallback): FilterSettings = newInstance(extra, callback)

        fun initData(extra: PreviewMoreExtra, callback: ActionCallback): FilterSettings = newInstance(extra, callback)
    }

    /**
     * Same page flow as showChoice, but with a fixed title and an adapter callback carrying mCode,
     * which may be null.
     */
    fun showSettingsPrompt(builder: FragmentManager?, mCode: Int?) {
        val appContext: ContextWrapper = RichApp.appContext
        openPage(0,AppResources.get().getString(R.string.jt),
            builder,
            AdapterCallback(this, mCode, null, 17)
        )
    }
}
