/*
 * Declares a zero constant and, when the class loads, fills a four-element local array with new
 * ThreadLocal instances.
 */
package app.filemanager.actions;

public abstract class ThreadLocalPool {

    public static final int ZERO = 0;

    static {
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal();
        }
    }

}
