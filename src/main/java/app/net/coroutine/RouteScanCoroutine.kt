/*
 * Steps through an array of operations, calling scanCall or scanAction for ordinals 1 and 2 and
 * skipping ordinal 0.
 */
package app.net.coroutine

// Runs each step against the binding, passing the step's position in the list.
internal suspend fun routeScan(stepList: Array<InvalidationOp>, pool: ConstraintBinding, initialRoute: ActionDispatcher) {
    var nextIndex = 0
    for (index in stepList.indices) {
        val step = stepList[index]
        val following = nextIndex + 1
        // nextIndex rises by one on each step, so it always equals index; for example, ordinals
        // [1, 0, 2] call scanCall with 0 and scanAction with 2.
        when (step.ordinal) {
            0 -> nextIndex = following
            1 -> {
                ConstraintBinding.scanCall(pool, initialRoute, nextIndex)
                nextIndex = following
            }
            2 -> {
                ConstraintBinding.scanAction(pool, initialRoute, nextIndex)
                nextIndex = following
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
