/*
 * Extends LottieAnimationView with a set of recorded user actions, an autoPlay flag, and an inner
 * Player created with each view. Because Player is an inner class, its play and pause call the
 * animation methods of the view that made it.
 */
package LottieHolder;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashSet;
import java.util.Set;

/**
 * A Lottie view whose play/pause steps are reachable from outside (LifecycleBinder runs them on lifecycle
 * events): the actions the user took, the auto-play flag, and the animation's play and pause through [drawable].
 */
public abstract class ActivityOwner extends LottieAnimationView {
    /** The actions taken on this view so far. */
    public final Set<CoroutineDriver> userActions = new HashSet<>();
    /** Whether the animation starts by itself; a pause clears it. */
    public boolean autoPlay;
    /** Plays and pauses the animation of this view. */
    public final Player drawable = new Player();

    /**
     * Declares only the (context, attrs) constructor, the one that layout inflation uses.
     */
    public ActivityOwner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The animation of the view: play() and pause() run LottieAnimationView's playAnimation/pauseAnimation. */
    public final class Player {
        public void play() {
            playAnimation();
        }

        public void pause() {
            pauseAnimation();
        }
    }
}
