package app.actions

import app.functions.ResultSupplier
import kotlin.jvm.internal.Lambda

class FilterSettings(
    val controller: AdOverlayController,
    val loaderIndex: Int
) : Lambda<Any>(0), ResultSupplier<Any?> {

    override fun invoke(): Any {
        return when (loaderIndex) {
            0 -> controller.host().fileDataFragment()
            1 -> controller.host().fileBrowserFragment()
            else -> controller.host().viewBindingDialogFragment()
        }
    }
}
