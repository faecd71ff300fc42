/*
 * Links a job's lifecycle to a channel by forwarding completion, cancellation and failure to the
 * wrapped FilterSettings and passing offer, poll, receive, iteration and select calls straight to
 * it. invokeOnClose works through an atomic slot on the channel that holds null, a registered
 * handler, or a closed or invoked marker.
 */
package app.channels;

import app.media.saver.ActivityOwner;
import app.media.saver.Selector;

import app.resume.Resumable;

import app.symbols.Marker;

import error.CacheRecord;
import error.CoroutineLauncher;
import error.JobCancellationException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DeferredJob extends CacheRecord implements RadioSettingsBinding, ChannelSupport {
    public final FilterSettings filterSettings;

    public DeferredJob(ActivityOwner activityOwner, FilterSettings filterSettings) {
        super(activityOwner, true);
        this.filterSettings = filterSettings;
    }

    @Override
    public final void complete(Object obj) {
        // The completion value is ignored, and the channel is completed with a null cause.
        this.filterSettings.complete(null);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // The channel is failed first, with the flag set to true, and only then does the
        // superclass finish the job's cancellation.
        this.filterSettings.tryFail(cancellationException, true);
        super.finishCancel(cancellationException);
    }

    @Override
    public final void fail(Throwable th, boolean handled) {
        // The exception goes to the coroutine exception handler only when tryFail returns false
        // and the caller has not marked it as handled.
        if (!this.filterSettings.tryFail(th, false) && !handled) {
            CoroutineLauncher.handleCoroutineException(this.context, th);
        }
    }

    // Registers a one-shot close handler; runs it at once if the channel is already closed.
    public final void invokeOnClose(CloseHandler closeHandler) {
        FilterSettings channel = this.filterSettings;
        AtomicReferenceFieldUpdater updater = FilterSettings.closeHandlerUpdater;
        // The loop retries only while the slot still reads null, so losing a race moves on to
        // inspect whatever value won it.
        do {
            if (updater.compareAndSet(channel, null, closeHandler)) {
                return;
            }
        } while (updater.get(channel) == null);
        Object current;
        while (true) {
            current = updater.get(channel);
            Marker closed = ChannelSymbols.HANDLER_CLOSED;
            // Any value other than the closed marker is either another handler or the invoked
            // marker, and both are rejected below.
            if (current != closed) {
                break;
            }
            Marker invoked = ChannelSymbols.HANDLER_INVOKED;
            do {
                // Swapping closed for invoked before running the handler means only one caller
                // runs it; if the slot stops reading closed, the outer loop reads it again.
                if (updater.compareAndSet(channel, closed, invoked)) {
                    closeHandler.invoke(channel.getCloseCause());
                    return;
                }
            } while (updater.get(channel) == closed);
        }
        if (current == ChannelSymbols.HANDLER_INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + current).toString());
    }

    @Override
    public final void cancelIfActive(CancellationException cancellationException) {
        // A job that is already cancelled returns at once, so repeated calls are harmless.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced with a JobCancellationException that carries this job and its
        // cancellation message.
        cancel(cancellationException == null
                ? new JobCancellationException(cancellationMessage(), null, this) : cancellationException);
    }

    @Override
    public final Object offer(Object obj) {
        return this.filterSettings.offer(obj);
    }

    @Override
    public final ClearCacheContinuation iterator() {
        // Each call returns a new iterator over the same channel.
        return new ClearCacheContinuation(this.filterSettings);
    }

    @Override
    public final Object poll() {
        return this.filterSettings.poll();
    }

    @Override
    public final Object registerSelectForPoll(Selector selector, Object obj) {
        return this.filterSettings.registerSelectForPoll(selector, obj);
    }

    @Override // app.channels.RadioSettingsBinding
    public final Object receive(Resumable resumable) {
        return FilterSettings.receive(this.filterSettings, resumable);
    }
}
