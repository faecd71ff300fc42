package com.dramevio.rich.filemanager.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.installer.FileOpenCoroutine
import error.CoroutineLauncher
import androidx.viewbinding.ViewBinding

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
}
