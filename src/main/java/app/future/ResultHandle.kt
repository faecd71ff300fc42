package app.future

/** A result that arrives later: guava's ListenableFuture under the decompiled name. */
typealias ResultHandle = com.google.common.util.concurrent.ListenableFuture<*>
