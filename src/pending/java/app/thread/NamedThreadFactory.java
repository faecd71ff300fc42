/*
 * Creates threads through the JDK default factory, wrapping each task in an ActivityOwner with the
 * number 3, and gives every thread the same configured name.
 */
package app.thread;

import activity.ActivityOwner;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 线程工厂
 *
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String name;

    /**
     * 构造函数
     *
     * @param name 线程名
     */
    public NamedThreadFactory(String name) {
        this.delegate = Executors.defaultThreadFactory();
        this.name = name;
    }

    /**
     * 创建线程
     *
     * @param runnable
     * @return {@link Thread}
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        final Thread thread = delegate.newThread(new ActivityOwner(runnable,3));
        // This replaces the default pool-thread name, so all threads from one factory share a
        // name; daemon status and priority stay as the default factory sets them.
        thread.setName(name);
        return thread;
    }
}
