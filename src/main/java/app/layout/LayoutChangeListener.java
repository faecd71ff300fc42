/*
 * Reacts to each global layout pass of a view tree by scheduling a DispatchTask on the main
 * thread, guarded by SafeCall checks. The activity is held through a weak reference, so the
 * listener does not keep it alive.
 */
package app.layout;

import app.tasks.runnable.DispatchTask;
import shield.SafeCall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final HashMap cache = new HashMap<>();
    public final WeakReference activityRef;
    public final Handler handler;
    public final AtomicBoolean posted;

    public LayoutChangeListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.posted = new AtomicBoolean(false);
    }

    public final void scheduleCheck() {
        // Returns without work whenever SafeCall.isBlocked reports this listener; any Throwable
        // from building or running the task goes to SafeCall.reportError instead of propagating.
        if (SafeCall.isBlocked(this)) {
            return;
        }
        try {
            DispatchTask task = new DispatchTask(7, this);
            // On the main looper's thread the task runs at once; from any other thread it is
            // posted to the main-looper handler, so it always executes on the main thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                handler.post(task);
            }
        } catch (Throwable e) {
            SafeCall.reportError(this, e);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (SafeCall.isBlocked(this)) {
            return;
        }
        try {
            scheduleCheck();
        } catch (Throwable e) {
            SafeCall.reportError(this, e);
        }
    }
}
