/*
 * Turns every adapter data-change notification, whatever its range or payload, into one
 * refresh(true) call on the owning AppState. Positions, counts and payloads are dropped, so the
 * owner cannot tell which items changed.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final AppState owner;

    public AdapterObserver(AppState appState) {
        this.owner = appState;
    }

    // The adapter's data changed: every change callback lands here.
    @Override
    public final void onChanged() {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }

    public final void Dz0zEpdnhhXaF2BQ682Wtw8eLQ() {
        this.owner.refresh(true);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }

    /**
     * RecyclerView's default payload variant only calls the two-argument form, and this override
     * sends it straight to the same refresh.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }
}
