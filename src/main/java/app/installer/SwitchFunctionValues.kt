package app.installer

import com.dramevio.rich.filemanager.custom.CircleProgressBar
import com.dramevio.rich.filemanager.custom.FileView

/** The progress a [CircleProgressBar] starts at. */
val CircleProgressBar.Companion.DEFAULT_PROGRESS: Int
    get() = CircleProgressBar.ZERO_VALUE

/** The shared state of the file views (their size cache). */
val FileView.Companion.config
    get() = FileView.sizeCache
