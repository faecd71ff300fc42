package app.queue;

/**
 * Minimal queue-like interface with only the most basic operations.
 */
public interface SimpleQueue {

    /**
     * 将项目添加到内部队列
     * @param value the instance to enqueue
     * @return true if the value was added
     *
     */
    boolean offer(Object value);


    /**
     * 返回并移除队列头元素
     * @return
     */
    Object poll() ;

    /**
     * 检查此队列是否为空
     * @return true 为空，否则false
     */
    boolean isEmpty();

    /**
     * 清空队列
     */
    void clear();
}
