package app.actions

import android.content.Context
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

// FileDataFragment's helpers under the names its lines call

/** The duplicate page's view model the dialog [fragment] works on. */
internal fun viewModel(fragment: FileDataFragment) = fragment.fileLoader

/** The dialog's summary while nothing is being chosen: how many files the group has. */
internal fun getNormalDisplayText(context: Context, list: StateFlow<*>): Flow<String> =
    list.map { context.getString(R.string.h2_group_files, ((it as? List<*>)?.size ?: 0).toString()) }

/** The dialog's summary while choosing: chosen files of all the group's files. */
internal fun getEditDisplayText(list: StateFlow<*>, selectionFlow: Flow<List<*>>): Flow<String> =
    combine(list, selectionFlow) { files, chosen -> "${chosen.size} / ${(files as? List<*>)?.size ?: 0}" }

/** Collects the flow, handing each value to [action]. */
internal suspend fun <T> Flow<T>.collectAndApply(action: suspend (T) -> Unit) = collect { action(it) }
