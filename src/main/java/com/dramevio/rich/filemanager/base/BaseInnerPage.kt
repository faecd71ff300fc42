package com.dramevio.rich.filemanager.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.installer.FileOpenCoroutine
import error.CoroutineLauncher
import androidx.viewbinding.ViewBinding
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseInnerPage<VB : ViewBinding> : BasePage<VB>() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.data != null) {
            val authority = intent.data?.authority
            if (authority != null && authority.contains(packageName, false)) {
                return
            }
            CoroutineLauncher.launch(lifecycleScope, null, null, FileOpenCoroutine(this, null, 8), 3)
        }

    }

    /**
     * The page was opened with data of another app (FileOpenCoroutine case 8): copy the content into
     * the app's cache so the page reads a file of its own, and hand the page that copy.
     */
    suspend fun copyExternalData(): Any? {
        val data = intent.data ?: return null
        val copy = withContext(Dispatchers.IO) {
            val name = data.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: data.hashCode().toString()
            val file = File(cacheDir, name)
            runCatching {
                contentResolver.openInputStream(data)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            }.getOrNull() ?: return@withContext null
            file
        } ?: return null
        intent.data = Uri.fromFile(copy)
        return copy
    }
}
