/*
 * Lets the user edit a file name for one or more selected files and then performs the rename off
 * the main thread. initViews reads the selection from the fragment arguments, prefills the name
 * only for a single file, and otherwise shows the helper view. Clicks on caption and label go to
 * ButtonClickListener with indices 0 and 1. applyText starts submitRename, which runs FileLoadTask
 * on Dispatchers.IO and passes the resulting map to resultCallback.
 */
package app.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ActionCallback
import app.files.FileData
import app.loader.FileLoadTask
import app.support.StringDecoder
import app.tasks.DispatchTask
import app.ui.BaseBindingDialogFragment
import app.ui.binding.TextInputBinding
import app.util.dispatch.IntervalTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RenameFragment : BaseBindingDialogFragment<TextInputBinding>() {

    var selectedItems: List<FileData>? = null

    var initialName: String? = null

    var resultCallback: ActionCallback = IntervalTimer(5)

    override fun showsKeyboard(): Boolean = true

    fun getInputBinding(): TextInputBinding = binding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextInputBinding {
        return TextInputBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // The cast is unchecked, so a missing or non-list argument yields null, and submitRename
        // later returns without doing anything.
        val list = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? List<FileData>
        selectedItems = list

        // An empty list, a null list or several files all fall through to the helper text instead
        // of a prefilled name.
        if (list?.size == 1) {
            initialName = list.firstOrNull()?.fileName
            binding.input.setText(initialName.orEmpty())

            // Preselect the name up to the marker, or everything if it is absent
            initialName.orEmpty().lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())).let { selectionEnd ->
                if (selectionEnd == -1) {
                    binding.input.selectAll()
                } else {
                    // With the marker at index 6, characters 0 to 5 are selected, and the marker
                    // and its tail stay unselected.
                    binding.input.setSelection(0, selectionEnd)
                }
            }
        } else {
            binding.helper.visibility = View.VISIBLE
        }

        binding.input.requestFocus()
    }

    override fun setupListeners() {
        binding.caption.setOnClickListener(ButtonClickListener(this, 0))

        binding.label.setOnClickListener(ButtonClickListener(this, 1))
    }

    companion object {
        // Runs submitRename on the caller's continuation (the progress dialog's task).
        @JvmStatic
        fun applyText(fragment: RenameFragment, newName: String, context: ItemSelectDialog, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            val body: suspend () -> Any? = { submitRename(fragment, newName, context) }
            // Returns the result directly, or COROUTINE_SUSPENDED when the body suspends, in which
            // case the caller's continuation is resumed later.
            return body.startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        suspend fun submitRename(fragment: RenameFragment, newName: String, context: ItemSelectDialog) {
            // A null selection ends here without invoking resultCallback.
            val list = fragment.selectedItems ?: return
            // Two-argument function reference bound to the rename context
            val dispatchTask = DispatchTask(
                2,
                context,
                ItemSelectDialog::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0,
                9
            )

            // FileLoadTask is the block run on the IO dispatcher, and its result is cast to a map
            // keyed by Long before it reaches the callback.
            fragment.resultCallback.invoke(
                withContext(
                    Dispatchers.IO,
                    FileLoadTask(list, newName, dispatchTask, null, 8)
                ) as Map<Long, String?>
            )

            // Suspends for 10 ms after the callback returns, before submitRename completes.
            delay(10L)
        }
    }
}
