/*
 * Removes the given items from an optional in-memory list, then runs a writable query on the
 * shared session's database with forUpdate off, passing the same items to an InsertContinuation
 * callback.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import app.support.CoroutineBridge
import app.database.InsertContinuation
import app.database.Repository

class RemoveItemsCoroutine(
    val itemsToRemove: List<Any>,
    val targetList: MutableList<Any>?,
) : suspend () -> Unit {

    override suspend fun invoke() = execute()

    suspend fun execute() {
        // With a null list, only the query runs.
        targetList?.removeAll(itemsToRemove)
        CoroutineBridge.query(
            Repository.EMPTY.sessionHolder.database,
            forUpdate = false,
            writable = true,
            callback = InsertContinuation(
                sessionHolder = Repository.EMPTY.sessionHolder,
                items = itemsToRemove,
                0
            )
        )
    }
}
