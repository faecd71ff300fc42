/*
 * Exposes binding views and FileView state under the names ViewUpdateFunction reads, plus a helper
 * that returns a ViewGroup's first child when it has one.
 */
package app.analytics.eventlog

import android.view.View
import android.view.ViewGroup
import app.ui.binding.DetailPanelBinding
import app.ui.binding.FileBrowserBinding
import app.ui.binding.FileEntryBinding
import com.dramevio.rich.filemanager.custom.FileView

// Names ViewUpdateFunction reads on the bindings, mapped to the bindings' own views.
// The select-all icon of the category page is the menu icon shown in selection mode.
internal val FileBrowserBinding.selectIcon get() = menuIcon
internal val FileBrowserBinding.contentLayout get() = statusPanel
/**
 * Typed as ViewGroup so that extraView can be read straight from the header.
 */
internal val DetailPanelBinding.headerLayout: ViewGroup get() = root
// The optional extra view: the panel's first child, absent when the panel is empty.
internal val ViewGroup.extraView: View? get() = if (childCount > 0) getChildAt(0) else null
// The select-all icon of the file list dialog.
internal val FileEntryBinding.iconView get() = thumbnailView
internal val FileView.selectionMode: Boolean get() = mode

/** The file view's bottom action bar. */
internal val app.ui.binding.FileViewBinding.navigationBar get() = cd
