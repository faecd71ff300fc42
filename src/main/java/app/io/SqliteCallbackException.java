/*
 * Unchecked exception that pairs a lifecycle stage with the throwable raised during it. getCause
 * returns the stored field, which is the same throwable given to the superclass.
 */
package app.io;

public final class SqliteCallbackException extends RuntimeException {
    public final LifecycleEvent callbackType;
    public final Throwable cause;

    public SqliteCallbackException(LifecycleEvent lifecycleEvent, Throwable cause) {
        super(cause);
        this.callbackType = lifecycleEvent;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
