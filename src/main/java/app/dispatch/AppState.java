/*
 * Callback for updating pages after a change; refresh only forwards its flag to setActive.
 */
package app.dispatch;

/**
 * The keeper of the pager pages' lifecycles: it brings them up to date after a page change
 * (CallbackDispatcher mode 0, false) or a change of the adapter's data (AdapterObserver, true).
 */
public interface AppState {
    void setActive(boolean dataSetChanged);

    default void refresh(boolean dataSetChanged) {
        setActive(dataSetChanged);
    }
}
