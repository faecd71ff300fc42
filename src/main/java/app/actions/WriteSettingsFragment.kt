/*
 * Dialog fragment about write-system-settings access: it reads a NoPermissionDialogExtra from its
 * arguments to choose the message text, checks Settings.System.canWrite when its view is created,
 * and runs an opener-supplied callback through onGranted. The check result, stateHolder, this
 * fragment and a SwitchLambda are handed together to an access helper. The title and value rows
 * get click listeners of one class, indexed 0 and 1.
 */
package app.actions

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ActionCallback
import app.coroutine.obf.SwitchLambda
import app.file.extra.NoPermissionDialogExtra
import app.support.StringDecoder
import app.tasks.AppTaskHandler
import app.util.dispatch.IntervalTimer
import app.ui.BaseBindingDialogFragment
import app.ui.binding.SettingRowBinding as ItemSelectBinding
import access.AccessRequests as pb

class WriteSettingsFragment : BaseBindingDialogFragment<ItemSelectBinding>() {

    /**
     * Set in setupListeners, and null when the arguments carry no extra.
     */
    @JvmField
    var selectedState: NoPermissionDialogExtra? = null
    @JvmField
    val stateHolder = AppTaskHandler(22, false)
    var observers: ActionCallback = IntervalTimer(6)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ItemSelectBinding {
        return ItemSelectBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whether the app may modify system settings
        val hasPermission = Settings.System.canWrite(requireContext())
        // The grant state is read fresh on each view creation rather than stored.
        pb.KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz(stateHolder, this, hasPermission, null, SwitchLambda(2, this), 12)
    }

    override fun initViews() {
        binding.titleText.setOnClickListener(ActionClickListener(this,0))

        binding.valueText.setOnClickListener(ActionClickListener(this,1))
    }

    override fun setupListeners() {

        // The also block runs even for a null result, so selectedState is reset to null then.
        arguments?.getParcelable<NoPermissionDialogExtra>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).also { selected ->

            selectedState = selected

            // A message of 0 is not a string resource, so the layout's own hint text is kept.
            if (selected != null && selectedState?.message != 0) {

                binding.hintText.text =
                    getString(selectedState!!.message)
            }
        }
    }


    /** What the opener runs once the access is granted (a function of no or one argument). */
    var callback: Any? = null

    /**
     * Dispatches on the callback's runtime type: a no-argument function is called as is, a
     * one-argument function receives true, and null or any other value does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun onGranted() {
        when (val action = callback) {
            is Function0<*> -> action()
            is Function1<*, *> -> (action as (Any?) -> Any?)(true)
        }
    }
}
