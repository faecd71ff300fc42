package app.input

import android.content.ClipDescription
import android.net.Uri

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: the content an input method commits (InputContentInfo).
interface Caller {
    fun requestPermission()
    fun getInfo(): Any?
    fun getDescription(): ClipDescription
    fun getUri(): Uri
    fun getLink(): Uri?
}
