/*
 * Holds player screen state as two mutable state flows, each exposed through a read-only view:
 * visibility starts true and an integer state starts at zero. An optional job is cancelled when
 * the view model is cleared.
 */
package app.video.playback;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.continuation.RotatingProgressViewModel;

public final class PlayerViewModel extends RotatingProgressViewModel {
    public final MutableStateFlow<Boolean> visibleState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow<Boolean> visibleLiveData = FlowKt.asStateFlow(this.visibleState);
    public final MutableStateFlow<Integer> orientationState = StateFlowKt.MutableStateFlow(0);
    public final StateFlow<Integer> orientationFlow = FlowKt.asStateFlow(this.orientationState);
    public Job listener;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The listener stays null if no job was ever assigned, hence the check before cancelling.
        Job job = this.listener;
        if (job != null) {
            job.cancel(null);
        }
    }
}
