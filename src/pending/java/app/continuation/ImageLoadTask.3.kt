package app.continuation

import app.channel.ChannelBuffer
import app.channel.ChannelSegment
import app.channel.ChannelSymbols
import app.core.Results
import app.core.UnitValue
import app.coroutines.CoroutineHelpers
import app.coroutines.DispatcherHolder
import app.coroutines.ResumableContinuation
import app.coroutines.TaskScope
import app.debug.DebugFlags
import app.functions.TwoArgFunction
import app.interception.Interception
import app.internal.Marker
import app.intrinsics.SuspendState
import app.lambda.LambdaBase
import app.loading.ListCache
import app.loading.LoadListTask
import app.scheduling.DefaultScheduler
import app.scheduling.IoScheduler
import app.state.StateHolder
import app.support.StringDecoder
import app.sync.SharedCounter
import app.viewmodel.ListViewModel
import com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
import java.util.concurrent.atomic.AtomicInteger

class ImageLoadTask(
    @JvmField val receiver: Any?,
) : LambdaBase(), TwoArgFunction {

    @JvmField
    var savedLocal: Any? = null

    @JvmField
    var label: Int = 0

    // Receives items from the channel one by one and hands each to the stored action;
    // label 1 resumes after a receive, label 2 after the action completed.
    private fun receiveAndProcess(result: Any?): Any? {
        val owner = receiver as co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
        val label = this.label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Results.throwOnFailure(result)
            } else {
                val action: TwoArgFunction = this.savedLocal as ImageLoadTask
                Results.throwOnFailure(result)
                this.savedLocal = null
                this.label = 2
                if (action.invoke(result, this) === suspended) {
                    return suspended
                }
            }
            if (((owner.H1IEWpwWdDCmFc0Ys8J3 as SharedCounter).value as AtomicInteger)
                    .decrementAndGet() == 0) {
                return UnitValue.INSTANCE
            }
        } else {
            Results.throwOnFailure(result)
            if (((owner.H1IEWpwWdDCmFc0Ys8J3 as SharedCounter).value as AtomicInteger)
                    .get() <= 0) {
                throw IllegalStateException("Check failed.")
            }
        }
        receiveLoop@ while (true) {
            CoroutineHelpers.ensureActive((owner.r4zUf3u9TDA8Y53jtkWJA31 as TaskScope)
                    .currentContext())
            val action: TwoArgFunction = owner.xmOabgaZEjax9X3mqXh7F as ImageLoadTask
            val channel = owner.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW as ChannelBuffer
            this.savedLocal = action
            this.label = 1
            val receivers = ChannelBuffer.RECEIVERS_UPDATER
            val segmentUpdater = ChannelBuffer.RECEIVE_SEGMENT_UPDATER
            var segment = segmentUpdater.get(channel) as ChannelSegment
            while (!channel.isReceiveClosed()) {
                val index = receivers.getAndIncrement(channel)
                val blockSize = ChannelSymbols.CELLS_PER_BLOCK
                val blockId = index / blockSize
                val cell = (index % blockSize).toInt()
                if (segment.id != blockId) {
                    val found = channel.findReceiveSegment(blockId, segment) ?: continue
                    segment = found
                }
                var received: Any? = channel.tryReceiveCell(segment, cell, index, null)
                val suspendMark: Marker = ChannelSymbols.SUSPENDED
                if (received === suspendMark) {
                    throw IllegalStateException("unexpected")
                }
                val failedMark: Marker = ChannelSymbols.FAILED
                if (received === failedMark) {
                    if (index < channel.sendCount()) {
                        segment.releasePrevious()
                    }
                    continue
                }
                if (received === ChannelSymbols.NO_WAITER) {
                    val continuation: ResumableContinuation =
                            CoroutineHelpers.getOrCreateCancellableContinuation(Interception.intercepted(this))
                    try {
                        val attempt = channel.tryReceiveCell(segment, cell, index, continuation)
                        if (attempt === suspendMark) {
                            continuation.invokeOnCancellation(segment, cell)
                        } else if (attempt === failedMark) {
                            if (index < channel.sendCount()) {
                                segment.releasePrevious()
                            }
                            var retrySegment = segmentUpdater.get(channel) as ChannelSegment
                            while (true) {
                                if (channel.isReceiveClosed()) {
                                    continuation.resumeWith(Results.createFailure(channel.receiveException()))
                                    break
                                }
                                val retryIndex = receivers.getAndIncrement(channel)
                                val retryBlockSize = ChannelSymbols.CELLS_PER_BLOCK
                                val retryBlockId = retryIndex / retryBlockSize
                                val retryCell = (retryIndex % retryBlockSize).toInt()
                                val target: ChannelSegment
                                if (retrySegment.id != retryBlockId) {
                                    target = channel.findReceiveSegment(retryBlockId, retrySegment) ?: continue
                                } else {
                                    target = retrySegment
                                }
                                val retried = channel.tryReceiveCell(target, retryCell, retryIndex,
                                        continuation)
                                if (retried === ChannelSymbols.SUSPENDED) {
                                    continuation.invokeOnCancellation(target, retryCell)
                                    break
                                }
                                if (retried === ChannelSymbols.FAILED) {
                                    if (retryIndex < channel.sendCount()) {
                                        target.releasePrevious()
                                    }
                                    retrySegment = target
                                    continue
                                }
                                if (retried === ChannelSymbols.NO_WAITER) {
                                    throw IllegalStateException("unexpected")
                                }
                                target.releasePrevious()
                                continuation.resume(retried, null)
                                break
                            }
                        } else {
                            segment.releasePrevious()
                            continuation.resume(attempt, null)
                        }
                    } catch (e: Throwable) {
                        continuation.releaseClaimedReusableContinuation()
                        throw e
                    }
                    received = continuation.getResult()
                } else {
                    segment.releasePrevious()
                }
                if (received === suspended) {
                    return suspended
                }
                this.savedLocal = null
                this.label = 2
                if (action.invoke(received, this) === suspended) {
                    return suspended
                }
                if (((owner.H1IEWpwWdDCmFc0Ys8J3 as SharedCounter).value as AtomicInteger)
                        .decrementAndGet() == 0) {
                    return UnitValue.INSTANCE
                }
                continue@receiveLoop
            }
            val error = channel.receiveException()
            val level = DebugFlags.LEVEL
            throw error
        }
    }

    // Loads the list on the IO scheduler, stores it in the view model and resets its index state.
    private fun loadItems(result: Any?): Any? {
        var outcome = result
        val viewModel = receiver as ListViewModel
        val label = this.label
        val target: ListViewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()))
            }
            target = this.savedLocal as ListViewModel
            Results.throwOnFailure(outcome)
        } else {
            Results.throwOnFailure(outcome)
            val cached: ArrayList<*> = ListCache.ITEMS
            this.savedLocal = viewModel
            this.label = 1
            val defaultScheduler: DefaultScheduler = DispatcherHolder.DEFAULT
            outcome = CoroutineHelpers.withContext(IoScheduler.INSTANCE,
                    LoadListTask(true, true, false, null),
                    this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            target = viewModel
        }
        target.items = outcome as List<*>
        viewModel.update(viewModel.pendingValue)
        val indexState: StateHolder = viewModel.indexState
        val zero = Integer(0)
        indexState.updateState(null, zero)
        return UnitValue.INSTANCE
    }
}
