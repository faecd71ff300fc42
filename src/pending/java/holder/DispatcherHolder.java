/*
 * Offers one shared DispatcherHolder instance and adds nothing to BaseHolder.
 */
package holder;

public final class DispatcherHolder extends BaseHolder {
    public static final DispatcherHolder instance = new DispatcherHolder();

    public DispatcherHolder() {
        super();
    }
}
