package app.lambda

/** Base class of the decompiled suspend lambdas. */
typealias LambdaBase = coroutine.SuspendLambda
