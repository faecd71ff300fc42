package common

/** Kotlin's Lazy under the decompiled name (app.reactive.WorkOperation's view-model owners). */
typealias LazyValue = Lazy<*>
