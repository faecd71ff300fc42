package app.filemanager.pages

import app.storage.StorageStats2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The coroutines of [FileManagerPage], picked by [caseId]: 0 shows the categories, 1 the storage
 * usage, 2 the recycle-bin entries (each collected into a [ClearCacheContinuation] of the same
 * case), 4 measures the storage usage again.
 */
class FileManagerPageTask(
    private val page: FileManagerPage,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> page.stateFlow.value.state.collect(ClearCacheContinuation(page, 0))
            1 -> page.dataFlow.value.state.collect(ClearCacheContinuation(page, 1))
            2 -> page.stateFlow.value.client.collect(ClearCacheContinuation(page, 2))
            else -> {
                val stats = withContext(Dispatchers.IO) { StorageStats2() }
                (page.dataFlow.value.state as MutableStateFlow<Any?>).value = stats
            }
        }
    }
}
