/*
 * Exposes the FeedFragment host activity's ViewModel store, creation extras or provider factory,
 * or else the fragment itself, as a no-argument function.
 */
package app.coroutine

import kotlin.jvm.internal.Lambda

// index selects which value this supplier produces
class HolderSupplier(
    val holder: FeedFragment,
    val index: Int,
) : Lambda<Any?>(0), functions.ResultSupplier {

    /**
     * Indices 0 to 2 call requireActivity, which throws if the fragment is detached.
     */
    override fun invoke(): Any? = when (index) {
        0 -> holder.requireActivity().viewModelStore
        1 -> holder.requireActivity().defaultViewModelCreationExtras
        2 -> holder.requireActivity().defaultViewModelProviderFactory
        else -> holder
    }
}
