/*
 * Routes StateListener callbacks according to a mode fixed at construction. Mode 0 marks an
 * AppState target inactive. Mode 1 passes each callback on to a list of listeners. For any other
 * mode, a check change treats the target as an AppManagerPage. The target's type must match its
 * mode or the casts fail with ClassCastException. The no-argument constructor builds mode 1 with
 * an empty list.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

import app.clean.ui.AppManagerViewModel;

import com.dramevio.rich.filemanager.clean.app.AppManagerPage;

import listener.StateListener;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import kotlinx.coroutines.flow.MutableStateFlow;
import worker.BaseWorker;

public final class CallbackDispatcher extends StateListener {
    /**
     * Chooses the branch in every callback; both the mode and the target are final.
     */
    public final int mode;
    public final Object target;

    public CallbackDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onStateChanged(int state) {
        switch (mode) {
            case 0:
                ((AppState) target).setActive(false);
                return;
            case 1:
                try {
                    ArrayList list = (ArrayList) target;
                    // The size is read once before the loop, and listeners are called in list
                    // order.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((StateListener) list.get(i)).onStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);
                }
            default:
        }
    }

    @Override
    public final void onCheckChanged(int position) {
        switch (mode) {
            case 0:
                ((AppState) target).setActive(false);
                return;
            case 1:
                try {
                    ArrayList list = (ArrayList) target;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((StateListener) list.get(i)).onCheckChanged(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);
                }
            default:
                AppManagerPage page = (AppManagerPage) target;
                // Finds the page fragment by the tag "f" plus the position, so position 2 looks up
                // "f2".
                Fragment binding = page.getSupportFragmentManager().findFragmentByTag("f" + position);
                BaseWorker worker = binding instanceof BaseWorker ? (BaseWorker) binding : null;
                AppManagerViewModel value = (AppManagerViewModel) page.viewModel.getValue();
                // The page counts as busy only when the fragment is a BaseWorker that is not
                // ready; a missing fragment or one of another type counts as not busy.
                boolean isBusy = worker != null && !worker.isReady();
                MutableStateFlow actionFlow = value.actionFlow;
                Boolean flag = isBusy;
                // getClass() throws NullPointerException if the view model has no action flow,
                // before any value is set.
                actionFlow.getClass();
                // Publishes the busy flag so collectors of actionFlow see the current page's
                // state.
                actionFlow.setValue(flag);
                return;
        }
    }

    @Override
    public void onScrolled(int dispatch, float state, int fraction) {
        // Only mode 1 reacts to scrolling; every other mode, including 0, ignores it.
        switch (mode) {
            case 1:
                try {
                    ArrayList list = (ArrayList) target;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((StateListener) list.get(i)).onScrolled(dispatch, state, fraction);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);
                }
            default:
        }
    }

    // Mode 1: forwards every callback to a list of listeners.
    public CallbackDispatcher() {
        this.mode = 1;
        // A capacity of 3 is only a sizing hint; the list starts empty.
        this.target = new ArrayList<>(3);
    }
}
