package supplier

/** The no-argument supplier (functions.ResultSupplier) under the name app.coroutine.LazyValueSupplier uses. */
typealias ResultSupplier = functions.ResultSupplier
