/*
 * Calls one of three page methods, chosen by the constructor integer, and returns its result; any
 * value except 0 or 1 calls onEmptyAppStateHolder.
 */
package app.clean.coroutine

import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage

class EmptyCleanInvoker(
    @JvmField val actionHolderFlag: EmptyCleanPage,
    @JvmField val fromFlag: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (fromFlag) {
            0 -> actionHolderFlag.onEmptyAppState()
            1 -> actionHolderFlag.onTaskMessage()
            else -> actionHolderFlag.onEmptyAppStateHolder()
        }
    }
}
