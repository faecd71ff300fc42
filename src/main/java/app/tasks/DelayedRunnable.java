package app.tasks;

/** A task posted to a Handler with a delay; LifecycleBinder kind 1 takes it off the handler when its owner is destroyed. */
public interface DelayedRunnable extends Runnable {
}
