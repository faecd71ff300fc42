package app.clean.duplicate

import app.files.FileData
import app.files.group.ItemGroup
import java.util.WeakHashMap

/** The duplicate page's view model under the name the duplicate-group dialog (FileDataFragment) imports. */
typealias AppState = duplicates.AppState

// What the duplicate-group dialog does on the page's view model: files it marks safe are kept, i.e. taken
// out of the copies selected for removal, and a group left with fewer than two files to choose from goes.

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

/** Drops the safe files from the group of [md5]; the group goes when fewer than two of its files are left. */
fun duplicates.AppState.removeGroupAfterAdditionalEvaluation(md5: String) {
    val safe = safeFiles
    groups.value = groups.value.mapNotNull { group ->
        if (group is ItemGroup && group.key == md5) {
            group.items.filterNot { it.path in safe }.takeIf { it.size > 1 }?.let { ItemGroup(group.key, it) }
        } else {
            group
        }
    }
    empty.value = groups.value.isEmpty()
}

/** A file of the dialog's list was chosen ([isSelected]) or not: it is selected for removal on the page, or no longer. */
fun duplicates.AppState.onFileSelected(file: FileData, isSelected: Boolean) {
    val current = selected.value.filterNot { it.path == file.path }
    selected.value = if (isSelected) current + file else current
}
