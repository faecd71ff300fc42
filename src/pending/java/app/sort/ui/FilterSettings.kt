package app.sort.ui

import app.adapter.ItemAdapter
import app.clean.intent.BundleFactory
import app.support.StringDecoder
import app.ui.ActionHolders.BaseBindingDialogFragment
import app.ui.binding.ListContainerBinding
import callbacks.AdapterCallback
import choices.ChoiceItemIndex
import dialogs.KeyMarker
import dialogs.NumberDialog
import execution.ExecutionContext
import app.file.extra.NoPermissionDialogExtra
import app.file.extra.PreviewMoreExtra
import app.coroutine.obf.SwitchLambda
import pairs.KeyValuePair
import predicates.RemovePredicate
import app.filemanager.ui.ValueContains
import resources.AppResources
import app.actions.WriteSettingsFragment
import state.StateHolder
import timer.IntervalTimer
import util.CollectionUtils
import util.ListUtils
import android.content.ContextWrapper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.RichApp

class FilterSettings : BaseBindingDialogFragment<ListContainerBinding>(){

    var extra: PreviewMoreExtra? = null

    val observers: List<ChoiceItemIndex> = ListUtils.of(
        ChoiceItemIndex(R.string.mu, 0),
        ChoiceItemIndex(R.string.js, 2),
        ChoiceItemIndex(R.string.jq, 3),
        ChoiceItemIndex(R.string.jr, 4),
        ChoiceItemIndex(R.string.jt, 5),
        ChoiceItemIndex(R.string.g4, 6),
        ChoiceItemIndex(R.string.ms, 1)
    )

    var adapter: ItemAdapter? = null
    var selectedState: StateHolder = IntervalTimer(15)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListContainerBinding {
        val bind = ListContainerBinding.bind(inflater.inflate(R.layout.b9, container, false))
        return bind
    }

    fun showChoice(mType: Int, mCode: Int, builder: ExecutionContext?){
        val appContext: ContextWrapper = RichApp.appContext
        openPage(0,AppResources.get().getString(mType), builder, NumberDialog(
            this, mCode, null, 2
        ))
    }

    fun checkWriteSettings(mType: Int, mCode: Int) {
        if (Settings.System.canWrite(requireContext())) {
            showChoice(mType,mCode,null)
            return
        }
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
        adapter?.setListener(SwitchLambda(10, this))
    }

    override fun setupListeners() {
        extra = arguments?.getParcelable<PreviewMoreExtra>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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
        
        val list = CollectionUtils.copy(observers)
        val valueContains = ValueContains(2, filters)
        list.removeIf(RemovePredicate(valueContains, 4))
        adapter = ItemAdapter(list)
        binding.recyclerView.adapter = adapter
    }

    override fun isBottomSheet(): Boolean = true

    companion object

    fun showSettingsPrompt(builder: ExecutionContext?, mCode: Int?) {
        val appContext: ContextWrapper = RichApp.appContext
        openPage(0,AppResources.get().getString(R.string.jt),
            builder,
            AdapterCallback(this, mCode, null, 17)
        )
    }
}
