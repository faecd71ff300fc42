package androidx.lifecycle;

/**
 * An observer whose methods annotated with OnLifecycleEvent receive the events (the reflective observer
 * LifecycleBinder kind 4 wraps).
 */
public interface ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2 extends LifecycleObserver {
}
