package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import app.ui.binding.CardListBinding
import com.dramevio.rich.filemanager.file.FilePage

// The recycle bin page's views under the names RecycleBinListUpdater reads them by (layout f1).
/** The restore button. */
val CardListBinding.button get() = confirmButton
/** The delete icon, shown while entries are selected. */
val CardListBinding.emptyView get() = deleteIcon
/** The select-all toggle. */
val CardListBinding.selectAll get() = shareIcon

/** A decompiled companion read of FilePage (the value is not used). */
val FilePage.Companion.requestCode: Int
    get() = 0
