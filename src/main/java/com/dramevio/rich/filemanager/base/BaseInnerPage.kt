package com.dramevio.rich.filemanager.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.installer.FileOpenCoroutine
import error.CoroutineLauncher
import StringUtils.LoadException
import viewbinding.ViewBinding
import android.os.Parcelable
import app.storage.CoroutineDriver
import app.support.StringDecoder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class BaseInnerPage<VB : ViewBinding> : BasePage<VB>() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.data != null) {
            val authority = intent.data?.authority
            if (authority != null && LoadException.matchesAuthority(authority, packageName, false)) {
                return
            }
            CoroutineLauncher.launch(lifecycleScope, null, null, FileOpenCoroutine(this, null, 8), 3)
        }

    }

    /**
     * The page was opened with data that is not the app's own (FileOpenCoroutine case 8): the file item of the data
     * (CoroutineDriver, in its ChoiceItemRef frame) is kept as the page's extra, where the page reads its file when it
     * is made again from its intent. Its first initData took the item FileSelectorPage handed it as it started it.
     */
    suspend fun openExternalData(): Any? {
        val item = suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineDriver.resume(intent.data, it) }
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item as Parcelable?)
        return item
    }
}
