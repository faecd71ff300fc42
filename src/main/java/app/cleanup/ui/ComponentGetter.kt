package app.cleanup.ui

import functions.ResultSupplier

// Supplies a value taken from the fragment's activity owner, or the fragment itself.
class ComponentGetter(private val owner: JunkScanFragment, private val index: Int) : ResultSupplier {
    override fun invoke(): Any {
        return when (index) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().defaultViewModelProviderFactory
            else -> {
                owner
            }
        }
    }
}
