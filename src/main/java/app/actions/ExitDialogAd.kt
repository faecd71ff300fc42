package app.actions

import app.ads.bootstrap.AdSdkBootstrap
import app.support.StringDecoder
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.CoroutineScope

/** Launch block of the exit dialog ([FileItemBinder.setupListeners]): loads the exit native ad into its frame. */
internal fun FileOpenCoroutine(dialog: FileItemBinder): suspend (CoroutineScope) -> Any? = {
    AdSdkBootstrap.loadAdIntoGroup(dialog.binding.frame, StringDecoder.decode(byteArrayOf(), byteArrayOf()), R.layout.ch)
}
