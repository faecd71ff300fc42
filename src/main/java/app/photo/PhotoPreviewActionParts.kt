/*
 * These extensions hand the photo preview page's dialogs, binding and display matrix to
 * PhotoPreviewAction. They keep per-view and per-view-model state in weak maps, so that state
 * lives only as long as its key. PhotoViewState.of returns the same edit for a view until
 * invalidate ends it, so several changes pile onto one copied matrix before it is shown.
 * PhotoState wraps the view model's current-photo flow, and all three FileIconViewModel properties
 * return that same holder.
 */
package app.photo

import android.graphics.Matrix
import androidx.fragment.app.FragmentManager
import app.actions.ItemSelectDialog
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage
import com.dramevio.rich.filemanager.open.photo.view.PhotoView
import java.util.WeakHashMap

// The photo page's members under the names PhotoPreviewAction reads.

/** Where the page's dialogs are shown. */
fun PhotoPreviewPage.getScope(): FragmentManager = supportFragmentManager

/** The page's view binding, as the binding type the caller names. */
@Suppress("UNCHECKED_CAST")
fun <T> PhotoPreviewPage.getBinding(): T = binding as T

/** Shows the dialog in [manager]. */
fun ItemSelectDialog.bindView(manager: FragmentManager) = show(manager)

/**
 * An edit of the matrix [view] shows: [matrix] starts as the shown image matrix;
 * [invalidate] shows the edited matrix and ends the edit.
 */
class PhotoViewState(@JvmField val view: PhotoView) {
    // This is a copy, not the view's own matrix, so edits here change nothing on screen until
    // invalidate shows it.
    @JvmField
    val matrix: Matrix = Matrix(view.imageMatrix)

    fun invalidate() {
        // The edit is dropped first, so the next of call starts a fresh one from the matrix shown
        // after this call.
        synchronized(edits) { edits.remove(view) }
        view.setDisplayMatrix(matrix)
    }

    companion object {
        /**
         * Weak keys let a closed view and its pending edit be collected, and the lock guards calls
         * from any thread.
         */
        private val edits = WeakHashMap<PhotoView, PhotoViewState>()

        @JvmStatic
        fun of(view: PhotoView): PhotoViewState = synchronized(edits) { edits.getOrPut(view) { PhotoViewState(view) } }
    }
}

/** The edit in progress of this view's shown matrix (see [PhotoViewState]). */
val PhotoView.state: PhotoViewState
    get() = PhotoViewState.of(this)

/**
 * The photo the preview page shows: set from the page's intent, read back as the selection's current item.
 * It lives in the view model's current-photo flow ([FileIconViewModel._iconsState]), which the page collects.
 */
class PhotoState(@JvmField val photo: kotlinx.coroutines.flow.MutableStateFlow<Any?>) {
    inner class Selection {
        var current: Any?
            get() = photo.value
            set(value) {
                // Writing the flow is what the page reacts to; a StateFlow does not emit a value
                // equal to the one it holds.
                photo.value = value
            }

        fun currentItem(): Any? = current
    }

    @JvmField
    val selection = Selection()

    fun setPhoto(photo: android.os.Parcelable?) {
        selection.current = photo
    }

    companion object {
        private val states = WeakHashMap<FileIconViewModel, PhotoState>()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(model: FileIconViewModel): PhotoState = synchronized(states) {
            // There is one holder per view model, built over that model's own flow, so every
            // accessor reads and writes the same photo.
            states.getOrPut(model) { PhotoState(model._iconsState as kotlinx.coroutines.flow.MutableStateFlow<Any?>) }
        }
    }
}

/** The preview page's photo state kept for this view model. */
val FileIconViewModel.state: PhotoState
    get() = PhotoState.of(this)

/** The same photo state, under the name the page sets the photo through. */
val FileIconViewModel.photoState: PhotoState
    get() = PhotoState.of(this)

/** The current photo's holder under the name the menu reads it by (`pageIndexLive.index.fileSize`). */
val FileIconViewModel.pageIndexLive: PhotoState
    get() = PhotoState.of(this)

/** The selection of the photo state. */
val PhotoState.index: PhotoState.Selection
    get() = selection

/** The photo shown now (a FileData), under the name the menu reads it by. */
val PhotoState.Selection.fileSize: Any?
    get() = current
