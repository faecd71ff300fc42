/*
 * Runs work away from the calling thread. getInstance lazily builds one shared runner bound to the
 * looper of a dedicated HandlerThread. submit separately wraps a Callable in a Task that is
 * completed on ML Kit's worker executor.
 */
package app.media;

import android.os.HandlerThread;
import android.os.Looper;

import android.os.Handler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.concurrent.Callable;

public final class BackgroundTaskRunner {

   public final Handler handler;

   public static BackgroundTaskRunner instance;

   public static final Object lock = new Object();

   public BackgroundTaskRunner(final Looper looper) {
      this.handler = new Handler(looper);
      Looper.getMainLooper();
   }

   public static BackgroundTaskRunner getInstance() {

      // The lock makes the null check and creation one atomic step, so concurrent first callers
      // start only one HandlerThread.
      synchronized (lock) {
         if (instance == null) {
            final HandlerThread thread = new HandlerThread("MLHandler", 9);
            // getLooper waits for a started thread to prepare its looper, and returns null if the
            // thread was never started.
            thread.start();
            final Looper looper = thread.getLooper();
            instance = new BackgroundTaskRunner(looper);
         }
         return instance;
      }

   }

   /**
    * The handler plays no part here. A normal return sets the Task result, and any thrown
    * Exception fails the Task instead, so callers see errors through the Task.
    */
   public static Task submit(Callable callable) {
      final TaskCompletionSource source = new TaskCompletionSource();
      final Runnable holder = () -> {
         try {
            source.setResult(callable.call());
         } catch (Exception e) {
            source.setException(e);
         }
      };
      MLTaskExecutor.workerThreadExecutor().execute(holder);
      return source.getTask();
   }

}
