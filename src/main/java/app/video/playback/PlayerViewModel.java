package app.video.playback;

import nhxKsKecTnZeCq0BjGlpEm3QDdH19hB6a8xK.Q1qtlHILzQrW5SlFpEb7GvvK2EDnpOd9clvSfb_2;
import nhxKsKecTnZeCq0BjGlpEm3QDdH19hB6a8xK.cD635jKHKrFRmCe4NKnaLLF_2;

import u1MZQooEQhz5LhDy.cQoFxAVe33Q_2;
import u1MZQooEQhz5LhDy.ige80meWqwr4fY4l9wyf_2;
import u1MZQooEQhz5LhDy.r4zUf3u9TDA8Y53jtkWJA31_2;

import app.continuation.RotatingProgressViewModel;

/**
 * Holds playback UI state for the player page; both states start as plain values and are exposed
 * read-only through wrappers built over them.
 */
public final class PlayerViewModel extends RotatingProgressViewModel {
    public final cQoFxAVe33Q_2<Boolean> visibleState = r4zUf3u9TDA8Y53jtkWJA31_2.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(Boolean.TRUE);
    public final ige80meWqwr4fY4l9wyf_2 visibleLiveData = new ige80meWqwr4fY4l9wyf_2(this.visibleState);
    public final cQoFxAVe33Q_2<Integer> orientationState = r4zUf3u9TDA8Y53jtkWJA31_2.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(0);
    public final ige80meWqwr4fY4l9wyf_2 orientationFlow = new ige80meWqwr4fY4l9wyf_2(this.orientationState);
    public cD635jKHKrFRmCe4NKnaLLF_2 listener;

    @Override
    public final void onCleared() {
        super.onCleared();
        Q1qtlHILzQrW5SlFpEb7GvvK2EDnpOd9clvSfb_2 job = this.listener;
        if (job != null) {
            job.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(null);
        }
    }
}
