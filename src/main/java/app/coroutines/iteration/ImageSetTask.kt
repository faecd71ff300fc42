/*
 * Aliases flows and collectors and adds an emitAll helper: returnWallpaper collects this flow and
 * emits each value into the given collector in order, suspending until the source flow completes.
 */
package app.coroutines.iteration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow another flow's collector re-emits (ImageLoadTask kind 26: emitAll). */
typealias ImageSetTask = Flow<Any?>

/** The collector kind 26 runs with. */
typealias KeyMarker = FlowCollector<Any?>

/** Emits all values of this flow into [collector]. */
suspend fun Flow<Any?>.returnWallpaper(collector: FlowCollector<Any?>) = collector.emitAll(this)

private suspend fun FlowCollector<Any?>.emitAll(flow: Flow<Any?>) = flow.collect { emit(it) }

/** ImageLoadTask kind 25's captured value slot. */
typealias LayoutHost = app.device.ValueHolder
