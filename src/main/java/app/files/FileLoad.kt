package app.files

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The folder listing block (FileCollector) as a suspend block for withContext. */
@Suppress("UNCHECKED_CAST")
fun FileLoad(paths: List<*>, showHidden: Boolean, dirsOnly: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    FileCollector(paths, showHidden, dirsOnly, completion) as suspend CoroutineScope.() -> Any?
