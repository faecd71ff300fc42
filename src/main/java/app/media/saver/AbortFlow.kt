@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.saver

import kotlinx.coroutines.flow.internal.AbortFlowException

/** kotlinx's AbortFlowException under its R8 name: stops an upstream collection on behalf of collector [owner] (takeWhile). */
@Suppress("FunctionName")
fun Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(owner: Any): Throwable = AbortFlowException(owner)
