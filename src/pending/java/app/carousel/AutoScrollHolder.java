package app.carousel;

import app.support.ContextFactory;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2;

import com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5;

import error.CoroutineLauncher;
import coroutines.DispatcherHolder;
import coroutines.ParentJob;

import dispatch.TaskDispatcher;

import scope.ScopeDefaults;
import scope.TaskScope;

/**
 * Carousel holder with a main-thread handler and an IO-backed scope for its background work.
 */
public final class AutoScrollHolder extends QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 {
    public final co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5 binding;
    public static final int START_POSITION = 0;
    public boolean scrolling;
    public final ActionOwner owner;
    public int selectedIndex;
    public final Handler mainHandler;
    public TaskScope scheduler;

    public AutoScrollHolder(ActionOwner owner, co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5 binding) {
        super((FrameLayout) binding.r4zUf3u9TDA8Y53jtkWJA31);
        this.owner = owner;
        this.binding = binding;
        // -1 means no item is selected yet; START_POSITION is 0.
        this.selectedIndex = -1;
        mainHandler = new Handler(Looper.getMainLooper());
        ParentJob parentJob = CoroutineLauncher.getScope();
        TaskDispatcher defaultDispatcher = DispatcherHolder.dispatcher;
        // The scope combines the launcher's parent job with the IO dispatcher; defaultDispatcher
        // is read but not used.
        this.scheduler = new TaskScope(ContextFactory.create(parentJob, ScopeDefaults.IO));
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
