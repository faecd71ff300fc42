package app.cleanup.ui

import functions.ResultSupplier

// Supplies a value taken from the fragment's activity owner, or the fragment itself.
class ComponentGetter(private val owner: JunkScanFragment, private val index: Int) : ResultSupplier {
    override fun invoke(): Any {
        return when (index) {
            0 -> owner.activityOwner.source
            1 -> owner.activityOwner.properties
            2 -> owner.activityOwner.enabled
            else -> {
                owner
            }
        }
    }
}
