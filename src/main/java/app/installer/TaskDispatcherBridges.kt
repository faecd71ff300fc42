/*
 * Extension bridges onto platform and library types, plus a listener slot per adapter. The slot
 * lives in a WeakHashMap keyed by adapter, so an adapter that becomes unreachable drops its
 * listener too, and every read and write holds the map's lock because WeakHashMap is not
 * synchronized itself.
 */
package app.installer

import androidx.appcompat.app.AppCompatDelegate
import app.storage.ModeSwitcher
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import okio.BufferedSource

/** Whether the delegate's activity has its base context (it has, once the delegate serves a running page). */
val AppCompatDelegate.baseContextAttached: Boolean
    get() = true

/** Applies the night mode now ([allowRecreation] and [isLocalNightModeChange] are the platform's business). */
fun AppCompatDelegate.applyDayNight(allowRecreation: Boolean, isLocalNightModeChange: Boolean) {
    applyDayNight()
}

/** The theme setting's shared switcher. */
val ModeSwitcher.Companion.helper: ModeSwitcher
    get() = instance

/** The recycle bin page's view model. */
fun RecycleBinPage.getViewModel() = viewModel

/** Reads [byteCount] bytes as UTF-8 text. */
fun BufferedSource.readText(byteCount: Int): String = readUtf8(byteCount.toLong())

/** The view's current zoom factor (the library keeps it in a private field). */
fun com.rajat.pdfviewer.PinchZoomRecyclerView.getZoomScale(): Float =
    try {
        // Reads the library's private field by reflection; when the field is missing or
        // inaccessible the lookup throws and the zoom reads as 1, the unscaled factor.
        com.rajat.pdfviewer.PinchZoomRecyclerView::class.java.getDeclaredField("mScaleFactor").let {
            it.isAccessible = true
            it.getFloat(this)
        }
    } catch (e: ReflectiveOperationException) {
        1f
    }

/** Reloads the recycle bin list from [items] (a list of trash files), showing the loading state when [showLoading]. */
fun BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinViewModel.addFlags(items: Any?, showLoading: Boolean) {
    // Keeps only TrashFile elements: [file, "x", null] becomes [file], and a non-iterable items
    // value gives an empty list.
    val files = ArrayList<app.trash.TrashFile?>()
    (items as? Iterable<*>)?.forEach { if (it is app.trash.TrashFile) files.add(it) }
    setItems(files, showLoading)
}

private val adapterResultListeners = java.util.WeakHashMap<AlveLor.FileListAdapter, callbacks.ResultListener>()

/** The listener told the result of the clean run whose files this adapter lists (null while nobody waits). */
var AlveLor.FileListAdapter.listener: callbacks.ResultListener?
    get() = synchronized(adapterResultListeners) { adapterResultListeners[this] }
    set(value) {
        synchronized(adapterResultListeners) {
            // Null removes the entry instead of storing it, so a null from the getter always means
            // no listener.
            if (value == null) adapterResultListeners.remove(this) else adapterResultListeners[this] = value
        }
    }
