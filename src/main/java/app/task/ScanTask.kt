package app.task

import kotlin.coroutines.Continuation

/** A scan step: a suspend block compiled as a function of its continuation (e.g. lanlaLor.MinimumSizeCondition). */
typealias ScanTask = Function1<Continuation<Any?>, Any?>
