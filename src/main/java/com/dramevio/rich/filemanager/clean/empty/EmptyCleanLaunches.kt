/*
 * Two launch helpers for the empty-clean page; both hand the work to error.CoroutineLauncher.
 */
package com.dramevio.rich.filemanager.clean.empty

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import error.CoroutineLauncher as Launcher

// EmptyCleanPage's launches in the forms its lines write them: error.CoroutineLauncher under named arguments,
// and a page coroutine (a decompiled suspend lambda) started once the page is created.

internal object CoroutineLauncher {
    /**
     * The start and error arguments never reach the launcher, which always receives null for both;
     * the block and flags pass through unchanged.
     */
    @Suppress("UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, start: Any?, error: Any?, block: Any, flags: Int): Job =
        Launcher.launch(scope, null, null, block, flags)
}

/**
 * Launches the block through the launcher's launchWhenCreated on this lifecycle scope.
 */
internal fun LifecycleCoroutineScope.launchWhenCreated(block: Function2<*, *, *>): Job = Launcher.launchWhenCreated(this, block)
