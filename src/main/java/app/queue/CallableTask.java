package app.queue;

import java.util.concurrent.Callable;

/**
 * A {@code Callable} marker interface.
 */
public interface CallableTask extends Callable {
}
