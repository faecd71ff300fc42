/*
 * Shows a full-screen dialog with a tips text and an optional value text, both read from its
 * arguments; back press and outside touches cannot cancel it. onCreate sets the style,
 * onCreateView binds three required views, and onViewCreated fills the texts and starts
 * PageIndicatorUpdate. runOnDispatcher runs that update again on the main dispatcher with a given
 * value. confirmSelection and refresh both dismiss it, even after a state save.
 */
package app.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.cleanup.CacheSizeCalculator
import app.media.CodecHelper
import app.support.StringDecoder
import app.ui.binding.ToggleLayoutBinding
import com.dramevio.rich.filemanager.R
import error.CoroutineLauncher
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.viewbinding.ViewBindings as ViewFinder

class ItemSelectDialog : BaseDialogFragment() {

    companion object {
        @JvmField var tipsKey: String
        @JvmField var totalKey: String

        @JvmField
        val settingsStore: CodecHelper

        /**
         * The literal keys are overwritten at once by decoded values. Callers must put the
         * arguments under these fields, not under the literals.
         */
        init {
            tipsKey = "com.dramevio.rich.filemanager/tips"
            totalKey = "com.dramevio.rich.filemanager/total"
            totalKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tipsKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            settingsStore = CodecHelper(21)
        }
    }

    /**
     * The function object handed out through pageLoader. It is a CacheSizeCalculator instance used
     * as a two-argument function.
     */
    @JvmField var dispatcher: (Any?, Any?) -> Any? = CacheSizeCalculator(2, null, 1)
    lateinit var binding: ToggleLayoutBinding
    @JvmField var total: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // A dialog recreated from saved state dismisses itself straight away, so it does not come
        // back on screen by itself.
        if (savedInstanceState != null) confirmSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // PageIndicatorUpdate is started in the fragment's lifecycleScope, not the view's. Its
        // launch comes before the texts below are filled.
        CoroutineLauncher.launch(lifecycleScope, null, null, PageIndicatorUpdate(this, null), 3)
        val args = arguments
        // With no arguments, total is 0 and tips is null. The value text is then hidden and the
        // label shows no text.
        total = args?.getInt(totalKey, 0) ?: 0
        val tips = args?.getString(tipsKey, "")
        binding.labelText.text = tips
        if (total == 0) {
            binding.valueText.visibility = View.GONE
        }
    }

    // Full-screen dialog without frame or title.
    fun setupViews() = setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)

    // Closes the dialog, also after a state save.
    fun confirmSelection() = dismissAllowingStateLoss()

    /**
     * Has the same effect as confirmSelection.
     */
    fun refresh() = dismissAllowingStateLoss()

    // The task this dialog runs, under the name PageIndicatorUpdate reads it by.
    val pageLoader: (Any?, Any?) -> Any?
        get() = dispatcher

    /**
     * Passes index and total as the two format arguments of the string resource resId.
     */
    fun getPageText(resId: Int, index: String, total: String): String = getString(resId, index, total)

    fun show(manager: FragmentManager) {
        show(manager, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.b1, container, false)
        // Each required child must be present; otherwise the missing id is reported
        var id = R.id.oz
        // The checks run in the order oz, ut, v6, and id is moved on before each lookup. For
        // example, if oz is found but ut is missing, the exception names ut.
        if ((ViewFinder.findChildViewById(root, R.id.oz) as ProgressBar?) != null) {
            id = R.id.ut
            val firstText = ViewFinder.findChildViewById(root, R.id.ut) as AppCompatTextView?
            if (firstText != null) {
                id = R.id.v6
                val secondText = ViewFinder.findChildViewById(root, R.id.v6) as AppCompatTextView?
                if (secondText != null) {
                    val layout = root as ConstraintLayout
                    binding = ToggleLayoutBinding(layout, firstText, secondText, 0)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return layout
                }
            }
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(id))
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The -1 values are MATCH_PARENT for both width and height, so the window fills the
            // screen.
            it.window?.setLayout(-1, -1)
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    suspend fun runOnDispatcher(value: Int) {
        // Suspends the caller until PageIndicatorUpdate, built with this value, finishes on the
        // main thread.
        withContext(Dispatchers.Main, PageIndicatorUpdate(this, value, null) as suspend CoroutineScope.() -> Any?)
    }
}
