package qualifiers

// The executor qualifiers of the registrar (Firebase's concurrent annotations) under their decompiled names.

/** Lightweight executor. */
annotation class ActionHandler

/** Main-thread (UI) executor. */
annotation class AppState

/** Blocking executor. */
annotation class CacheRecord

/** Background executor. */
annotation class ClearCacheContinuation
