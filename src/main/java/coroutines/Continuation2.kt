package coroutines

/** kotlin's Continuation under the name the decompiled Kotlin code uses for it. */
typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
