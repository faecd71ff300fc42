package androidx.lifecycle

/** The decompiled name of a lifecycle's coroutine scope. */
typealias yNppHM9Q3bSh6tz7C5trG4jqX16F_2 = LifecycleCoroutineScope
