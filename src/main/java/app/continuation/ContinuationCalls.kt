/*
 * Gives fields and methods of other classes the names that coroutine bodies call them by, and
 * starts suspending work on a continuation the caller supplies. loadAd, open and changePin each
 * wrap one call in a suspend lambda and start it without interception. The caller gets either the
 * value at once or COROUTINE_SUSPENDED, and in the second case the value arrives later through its
 * continuation. The view-model accessors map query, position, allItems and count onto the names
 * the list loaders read.
 */
package app.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// A two-argument suspend lambda held as a continuation, called with its receiver and continuation.
@Suppress("UNCHECKED_CAST")
internal operator fun Continuation<Any?>.invoke(p1: Any?, p2: Any?): Any? =
    (this as (Any?, Any?) -> Any?).invoke(p1, p2)

// The rename dialog's text field under the name the merged lambda reads it by.
internal val app.ui.binding.TextInputBinding.editText: androidx.appcompat.widget.AppCompatEditText
    get() = input

// A list ad row's ad unit is its scene; the holder is loaded once loading is set.
internal val app.ads.list.ListAdData.adUnitId: String
    get() = scene ?: ""

/**
 * Returns the holder's loading flag object itself, so callers can set or compare-and-set it in
 * place.
 */
internal val app.ads.list.ListAdViewHolder.isAdLoaded: java.util.concurrent.atomic.AtomicBoolean
    get() = loading

internal val allaTia.ListBinding.container: android.widget.FrameLayout
    get() = rootView

// Loads the scene's ad into the container on the caller's continuation.
internal fun app.ads.bootstrap.AdSdkBootstrap.loadAd(container: android.view.ViewGroup, placement: String, layout: Int, continuation: Continuation<Any?>): Any? {
    val body: suspend () -> Any? = { app.ads.bootstrap.AdSdkBootstrap.loadAdIntoGroup(container, placement, layout) }
    // Runs on the caller's thread with no dispatcher until the body first suspends; the
    // continuation later receives loadAdIntoGroup's result.
    return body.startCoroutineUninterceptedOrReturn(continuation)
}

// The search view model under the names the app-list loader uses: update republishes the query,
// indexState is the position, updateState sets a state flow's value.
internal fun app.pagelist.SearchViewModel.update(query: String?) = applyQuery(query)

internal val app.pagelist.SearchViewModel.pendingValue: String?
    get() = query

/**
 * The cast is unchecked: the element type is erased, so it never fails here.
 */
@Suppress("UNCHECKED_CAST")
internal val app.pagelist.SearchViewModel.indexState: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = position as kotlinx.coroutines.flow.MutableStateFlow<Any?>

/**
 * Assigns value directly, so collectors see only the new value; expected is not read.
 */
internal fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.updateState(expected: Any?, value: Any?) {
    this.value = value
}

// The folder picker's paste (run in the progress dialog) and folder listing, on the caller's continuation.
internal fun app.filebrowser.FileBrowserFragment.Companion.open(controller: app.filebrowser.FileBrowserFragment, scope: app.actions.ItemSelectDialog, continuation: Continuation<Any?>): Any? {
    val body: suspend () -> Any? = { controller.fetchAndPublish(scope) }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Same pattern as open: loadFolders(list) runs on the caller's thread until it first suspends.
 */
internal fun app.filebrowser.FileBrowserFragment.Companion.changePin(controller: app.filebrowser.FileBrowserFragment, list: List<String>, continuation: Continuation<Any?>): Any? {
    val body: suspend () -> Any? = { controller.loadFolders(list) }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}

// The app-manager list view model under the names the page loader uses.
internal var coroutine.AdOverlayController.pageNames: List<String?>
    @Suppress("UNCHECKED_CAST")
    get() = allItems as List<String?>
    set(value) {
        // Writes into allItems, so the controller's own readers see the new list.
        allItems = value
    }

internal val coroutine.AdOverlayController.filter: String?
    get() = query

internal fun coroutine.AdOverlayController.applyFilter(filter: String?) = setQuery(filter)

@Suppress("UNCHECKED_CAST")
internal val coroutine.AdOverlayController.pageIndex: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = count as kotlinx.coroutines.flow.MutableStateFlow<Any?>

internal fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.replace(expected: Any?, value: Any?) {
    this.value = value
}
