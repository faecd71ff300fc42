package app.clean.duplicate

import app.files.FileData
import app.files.group.ItemGroup
import java.util.WeakHashMap

/** The duplicate page's view model under the name the duplicate-group dialog (FileDataFragment) imports. */
typealias AppState = duplicates.AppState

// What the duplicate-group dialog does on the page's view model: files it marks safe are kept, i.e. taken
// out of the copies selected for removal, and the other files of their group are selected instead.

private val safePaths = WeakHashMap<duplicates.AppState, MutableSet<String>>()

/** The paths of the files marked safe on this page. */
private val duplicates.AppState.safeFiles: MutableSet<String>
    get() = safePaths.getOrPut(this) { linkedSetOf() }

/** Marks the files at [paths] safe. */
fun duplicates.AppState.addSafeFiles(paths: List<String>) {
    safeFiles.addAll(paths)
}

/** Takes the files marked safe out of the copies selected for removal. */
fun duplicates.AppState.refresh() {
    val safe = safeFiles
    selected.value = selected.value.filterNot { it.path in safe }
}

/** The dialog's list changed mode or closed: the selection for removal is brought in line with the safe marks. */
fun duplicates.AppState.toggleSafeSelection() = refresh()

/**
 * The group of [md5] (the hidden argument key leaves the dialog without it: then every group with a file marked
 * safe) is settled: its files not marked safe are selected for removal, and the group goes from the list.
 */
fun duplicates.AppState.removeGroupAfterAdditionalEvaluation(md5: String) {
    val safe = safeFiles
    val settled = groups.value.filterIsInstance<ItemGroup>().filter { it.key == md5 || it.items.any { f -> f.path in safe } }
    val copies = settled.flatMap { it.items }.filterNot { it.path in safe }
    selected.value = selected.value.filterNot { f -> copies.any { it.path == f.path } } + copies
    groups.value = groups.value - settled.toSet()
    empty.value = groups.value.isEmpty() && selected.value.isEmpty()
}

/** A file of the dialog's list was chosen ([isSelected]) or not: it is selected for removal on the page, or no longer. */
fun duplicates.AppState.onFileSelected(file: FileData, isSelected: Boolean) {
    val current = selected.value.filterNot { it.path == file.path }
    selected.value = if (isSelected) current + file else current
}
