@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import app.trash.TrashFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The work behind [RecycleBinViewModel.setItems]: the selected trash entries are put back where they were
 * deleted from ([restore] true) or removed for good (false); their rows leave the database, the view
 * model keeps the remaining entries and its state returns to idle (0).
 */
class ItemsUpdateTask(
    @JvmField val restore: Boolean,
    @JvmField val list: ArrayList<TrashFile?>,
    @JvmField val viewModel: RecycleBinViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), functions.Function2 {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ItemsUpdateTask(restore, list, viewModel, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ItemsUpdateTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (label == 1) return Unit
        label = 1
        val block: suspend () -> Unit = { run() }
        val outcome = (block as Function1<Continuation<Any?>, Any?>).invoke(this as Continuation<Any?>)
        return if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) outcome else Unit
    }

    @JvmField
    var label = 0

    private suspend fun run() {
        val selected = list.filterNotNull()
        withContext(Dispatchers.IO) {
            for (file in selected) {
                val trashed = File(file.target)
                if (restore) {
                    val original = File(file.path)
                    original.parentFile?.mkdirs()
                    if (!trashed.renameTo(original)) {
                        trashed.copyRecursively(original, overwrite = true)
                        TrashFile.delete(trashed)
                    }
                } else {
                    TrashFile.delete(trashed)
                }
            }
            RemoveItemsCoroutine(selected, null).execute()
        }
        // The list's copies of the entries differ from the selected ones in their selection only
        val gone = selected.map { it.id }.toSet()
        val remaining = viewModel.itemsState.value.orEmpty().filter { it.id !in gone }
        viewModel.items = remaining
        viewModel.itemsState.value = remaining
        viewModel.totalCount = remaining.size
        viewModel.countState.value = 0
    }
}
