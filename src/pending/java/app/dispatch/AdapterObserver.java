package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final AppState owner;

    public AdapterObserver(AppState appState) {
        this.owner = appState;
    }

    @Override
    public final void Dz0zEpdnhhXaF2BQ682Wtw8eLQ() {
        this.owner.refresh(true);
    }

    @Override
    public final void d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(int positionStart, int itemCount) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }

    @Override
    public final void fP1SCRtQHroQm3EhG1WUFsC68(int positionStart, int itemCount) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }

    @Override
    public final void pfF814omYoT4N3iV9L86O9c(int positionStart, int itemCount) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ();
    }
}
