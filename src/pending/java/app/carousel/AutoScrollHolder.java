package app.carousel;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rajat.pdfviewer.databinding.ListItemPdfPageBinding;

import error.DispatcherProvider;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Carousel holder with a main-thread handler and an IO-backed scope for its background work.
 */
public final class AutoScrollHolder extends RecyclerView.ViewHolder {
    public final ListItemPdfPageBinding binding;
    public static final int START_POSITION = 0;
    public boolean scrolling;
    public final ActionOwner owner;
    public int selectedIndex;
    public final Handler mainHandler;
    public CoroutineScope scheduler;

    public AutoScrollHolder(ActionOwner owner, ListItemPdfPageBinding binding) {
        super((FrameLayout) binding.getRoot());
        this.owner = owner;
        this.binding = binding;
        // -1 means no item is selected yet; START_POSITION is 0.
        this.selectedIndex = -1;
        mainHandler = new Handler(Looper.getMainLooper());
        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // The scope combines the launcher's parent job with the IO dispatcher; defaultDispatcher
        // is read but not used.
        this.scheduler = CoroutineScopeKt.CoroutineScope(parentJob.plus(DispatcherProvider.io));
    }

    /**
     * Fades the view from transparent to opaque over 300 ms at constant speed; holder is unused.
     */
    public static final void fadeIn(AutoScrollHolder holder, View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(300);
        view.startAnimation(alphaAnimation);
    }
}
