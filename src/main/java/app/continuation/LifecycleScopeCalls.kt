@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.continuation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope

/** The lifecycle a lifecycle coroutine scope belongs to, under its decompiled name. */
val LifecycleCoroutineScope.yWvV13TXvkybPlIJ7t: Lifecycle
    get() = lifecycle
