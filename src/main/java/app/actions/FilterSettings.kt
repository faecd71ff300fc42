/*
 * Returns one of three fragments from the controller's host, picked by the stored loader index.
 */
package app.actions

import functions.ResultSupplier
import kotlin.jvm.internal.Lambda

class FilterSettings(
    val controller: AdOverlayController,
    val loaderIndex: Int
) : Lambda<Any?>(0), ResultSupplier {

    override fun invoke(): Any {
        // Any index other than 0 or 1, negatives included, yields the dialog fragment.
        return when (loaderIndex) {
            0 -> controller.host().fileDataFragment()
            1 -> controller.host().fileBrowserFragment()
            else -> controller.host().viewBindingDialogFragment()
        }
    }
}
