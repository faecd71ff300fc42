/*
 * Executor whose integer mode chooses where each task runs; the shared DIRECT instance uses mode
 * 0.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;

    public static final ModeExecutor DIRECT = new ModeExecutor(0);

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Modes 0 and 2 run the task inline on the caller's thread, 1 posts it to the main looper,
        // and any other value, say 3, starts a new thread.
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                new Handler(Looper.getMainLooper()).post(runnable);
                return;
            case 2:
                runnable.run();
                return;
            default:
                new Thread(runnable).start();
                return;
        }
    }
}
