package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import androidx.lifecycle.LifecycleCoroutineScope
import error.CoroutineLauncher
import kotlinx.coroutines.Job

/** launchWhenStarted for the page coroutine classes (plain Function2), under the name the page launchers call it by. */
fun LifecycleCoroutineScope.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(block: Function2<*, *, *>): Job =
    CoroutineLauncher.launchWhenStarted(this, block)
