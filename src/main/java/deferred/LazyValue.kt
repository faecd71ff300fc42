package deferred

/** Kotlin's Lazy under the decompiled name (the view-model owner suppliers of app.coroutine). */
typealias LazyValue = Lazy<*>
