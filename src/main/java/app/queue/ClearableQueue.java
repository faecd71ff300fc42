package app.queue;

/**
 * A {@link SimpleQueue} that adds no further operations.
 */
public interface ClearableQueue extends SimpleQueue {
}
