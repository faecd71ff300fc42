/*
 * Runs one of several unrelated tasks from a single no-argument invoke, reading owner and payload
 * as the types its opcode requires. Opcode 0 removes a listener from a tracker and reports when
 * none remain. Opcodes 1 and 2 run a work action inside a database transaction and then schedule
 * work. All other opcodes return a ViewModel provider factory, taking the lazily resolved owner's
 * default first and the host's otherwise. The casts are unchecked, so a wrong owner or payload
 * type for an opcode throws ClassCastException.
 */
package app.reactive

import app.billing.task.DatabaseTask
import common.LazyValue
import functions.NoArgFunction
import operations.WorkAction
import runnables.IndexedRunnable
import workmanager.SchedulerUtils
import workmanager.WorkController
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID
import kotlin.jvm.internal.Lambda

/** Zero-argument function whose body is selected by [opcode]. */
class WorkOperation(val owner: Any, val opcode: Int, val payload: Any) :
    Lambda<Any?>(0),
    NoArgFunction {

    /**
     * Opcodes 0, 1 and 2 return Unit and the rest return a factory; any opcode not listed, such as
     * 9, takes the else branch.
     */
    override fun invoke(): Any? =
        when (opcode) {
            0 -> {
                val tracker = (owner as TrackedController).tracker
                val continuation = payload as TrackerListener
                // Holding tracker.lock keeps the remove and the emptiness check together, so other
                // code locking on it cannot add a listener between them.
                synchronized(tracker.lock) {
                    // remove returns false for an absent listener, so removing the same one twice
                    // fires nothing; with listeners {a, b}, removing a leaves b, and then removing
                    // b fires once.
                    if (
                        tracker.listeners.remove(continuation) &&
                            tracker.listeners.isEmpty()
                    ) {
                        tracker.onListenersEmpty()
                    }
                }
                Unit
            }
            1 -> {
                val pageMan = owner as WorkController
                with(pageMan) {
                    val database = workDatabase
                    val id = payload as UUID
                    val runnable = WorkAction(this, 0, id)
                    // runInTransaction is synchronous, so scheduling below only starts after the
                    // transaction has finished.
                    database.runInTransaction(IndexedRunnable(17, runnable))
                    SchedulerUtils.schedule(
                        configuration,
                        workDatabase,
                        schedulers
                    )
                }
                Unit
            }
            2 -> {
                // Unlike opcode 1, here the owner is the String and the payload is the controller.
                val pID = owner as String
                val pageMan = payload as WorkController
                with(pageMan) {
                    val database = workDatabase
                    val runnable = DatabaseTask(
                        database,
                        pID,
                        this,
                        2
                    )
                    database.runInTransaction(IndexedRunnable(17, runnable))
                    SchedulerUtils.schedule(
                        configuration,
                        database,
                        schedulers
                    )
                }
                Unit
            }
            // Use the stored owner's default provider when it offers one, else the host's.
            3 ->
                when (
                    val factory = ((payload as LazyValue).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ) {
                    // Taken when the resolved owner has no default factory; the hard cast to
                    // ViewModelStoreOwner above still throws if the lazy value is not one.
                    null ->
                        (owner as app.coroutine.FeedFragment).defaultViewModelProviderFactory
                    else ->
                        factory
                }
            // Same lookup as opcode 3, falling back to a FileManagerPage host.
            4 ->
                when (
                    val factory = ((payload as LazyValue).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ) {
                    null ->
                        (owner as app.filemanager.pages.FileManagerPage).defaultViewModelProviderFactory
                    else ->
                        factory
                }
            // Same lookup, falling back to a JunkScanFragment host.
            5 ->
                when (
                    val factory = ((payload as LazyValue).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ) {
                    null ->
                        (owner as app.cleanup.ui.JunkScanFragment).defaultViewModelProviderFactory
                    else ->
                        factory
                }
            // Same lookup, falling back to a PageListFragment host.
            6 ->
                when (
                    val factory = ((payload as LazyValue).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ) {
                    null ->
                        (owner as app.pagelist.PageListFragment).defaultViewModelProviderFactory
                    else ->
                        factory
                }
            else ->
                when (
                    val factory = ((payload as LazyValue).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ) {
                    // Every unlisted opcode ends here and needs a DocumentListFragment owner.
                    null ->
                        (owner as app.browser.DocumentListFragment).defaultViewModelProviderFactory
                    else ->
                        factory
                }
        }
}
