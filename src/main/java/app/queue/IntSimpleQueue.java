package app.queue;

/**
 * A {@link SimpleQueue} which allows requesting fusion mode.
 */
public interface IntSimpleQueue extends SimpleQueue {

    int requestFusion(int requestedMode);
}
