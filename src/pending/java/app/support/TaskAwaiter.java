/*
 * Returns a Play services Task's result, waiting through a continuation-backed handle when the
 * task is still running. Any throwable leaves unwrapped and unchecked.
 */
package app.support;

import app.data.CompletionContinuation;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

public abstract class TaskAwaiter {

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final Object awaitResult(Task task, CompletionContinuation cont) {
        try {
            // A finished task is resolved at once: its exception is checked first, then
            // cancellation, then the result.
            if (task.isComplete()) {
                Exception error = task.getException();
                if (error != null) {
                    throw error;
                } else if (!task.isCanceled()) {
                    return task.getResult();
                } else {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
            }
            Suspension.AwaitHandle sourceTask = new Suspension.AwaitHandle(1, Continuations.TaskSourceFactory.create(cont));
            sourceTask.block();
            // The listener runs on the shared ExecutorHolder.CacheRecord executor and is handed
            // the handle whose result is returned below.
            task.addOnCompleteListener(ExecutorHolder.CacheRecord.executor, new TaskCallbacks.CompletionListener(10, sourceTask));
            return sourceTask.result();
        } catch (Throwable th) {
            // Checked exceptions, such as the task's own Exception, pass out undeclared.
            throw rethrow(th);
        }
    }
}
