/*
 * Holds a single Waiter and prints it wrapped in a WaiterEB(...) label.
 */
package app.channels;

import error.Waiter;

public final class WaiterWrapper {
    public final Waiter waiter;

    public WaiterWrapper(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
