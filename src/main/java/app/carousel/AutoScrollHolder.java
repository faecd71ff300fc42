/*
 * Holds one PDF page row of a RecyclerView: its view binding, an owner, a selected index and a
 * coroutine scope for background page work. Work that must touch views can go through mainHandler,
 * which posts to the UI thread, and fadeIn fades a given view in.
 */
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

public final class AutoScrollHolder extends RecyclerView.ViewHolder {
    public final ListItemPdfPageBinding binding;
    public static final int START_POSITION = 0;
    public boolean scrolling;
    public final ActionOwner owner;
    public int selectedIndex;
    public final Handler mainHandler;
    public CoroutineScope scheduler;
    /** The row's views as the page-render coroutine (browser.CoroutineDriver) reads them: the page image and its loading layout. */
    public final com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5 holder =
            new com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5();

    public AutoScrollHolder(ActionOwner owner, ListItemPdfPageBinding binding) {
        // The binding's root is cast to FrameLayout, so a layout with any other root type throws
        // ClassCastException here.
        super((FrameLayout) binding.getRoot());
        this.owner = owner;
        this.binding = binding;
        // -1 is below every RecyclerView adapter position, since those start at 0.
        this.selectedIndex = -1;
        mainHandler = new Handler(Looper.getMainLooper());
        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // The SupervisorJob parent keeps one failed child coroutine from cancelling the scope or
        // its siblings, and the work runs on DispatcherProvider's io dispatcher.
        this.scheduler = CoroutineScopeKt.CoroutineScope(parentJob.plus(DispatcherProvider.io));
        holder.H1IEWpwWdDCmFc0Ys8J3 = binding.pageView;
        holder.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW = new widgets.ActionHandler(binding.pageLoadingLayout);
    }

    /**
     * Runs a 300 ms linear fade of view from fully transparent to opaque.
     */
    public static final void fadeIn(AutoScrollHolder holder, View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(300);
        view.startAnimation(alphaAnimation);
    }
}
