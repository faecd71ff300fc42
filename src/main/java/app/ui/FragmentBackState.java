/*
 * Keeps the state a fragment manager shares across a cancelled back gesture: the record in flight,
 * a flag set while its actions run, and the listeners to notify. Subclasses decide how pending
 * actions run and how postponed transactions finish, and BackTask subclasses decide how a record
 * is undone and committed again.
 */
package app.ui;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A fragment manager's state of a predictive back gesture, as AppState kind 2 (the gesture cancelled) reads it:
 * the back-stack record being transitioned ({@link #task}), whether it is being handled, and the manager's
 * operations that run its pending actions. The androidx.fragment on the class path has no predictive back.
 */
public abstract class FragmentBackState {
    /** The record of the back transition in progress, or null. */
    public BackTask task;

    /** True while the cancelled record's actions run. */
    public boolean handlingTask;

    /** Told when a back-stack change is cancelled. */
    public final CopyOnWriteArrayList<CancelListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Asks the platform log whether the FragmentManager tag is enabled at level; no instance state
     * is read.
     */
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Runs the pending actions (true: allow the state loss of a back gesture). */
    public abstract void setPaused(boolean allowStateLoss);

    /** Completes the postponed transactions. */
    public abstract void flush();

    /** A back-stack record that can be committed again after a cancelled back gesture. */
    public abstract static class BackTask {
        public boolean enabled;
        /** Run once the record is executed. */
        public ArrayList<Object> pending;

        /** Undoes the partial back transition. */
        public abstract void reset();

        public abstract int commit(boolean allowStateLoss, boolean now);
    }

    /**
     * Listeners sit in a copy-on-write list, so one may add or remove listeners while being
     * notified without a ConcurrentModificationException.
     */
    public interface CancelListener {
        void onBackStackChangeCancelled();
    }
}
