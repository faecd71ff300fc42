/*
 * One lifecycle observer class that the integer kind splits into several behaviours. Each instance
 * pairs a target and a delegate whose types depend on kind, and onStateChanged casts them. Kinds
 * 0, 1 and 3 remove themselves once their condition is met. Kind 2 runs its observer's own
 * sub-kind and then passes the event on to an optional next observer. Other kinds dispatch through
 * per-event callback lists held in cached class info.
 */
package app.dispatch;

import app.events.CleanupAction;

import LottieHolder.ActivityOwner;
import LottieHolder.CoroutineDriver;

import app.network.PdfLoadRequest;

import viewcompat.ActionScope;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2;
import androidx.lifecycle.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2;
import androidx.lifecycle.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2;

import app.adapter.ItemBinder;
import app.errors.UnexpectedCaseException;
import app.tasks.DelayedRunnable;
import app.util.LocaleListUtil;
import app.util.CacheRecord;

import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import app.support.StringDecoder;

public final class LifecycleBinder implements LifecycleEventObserver {
    /**
     * Chooses the branch in onStateChanged: 0 binds an item view, 1 cancels a delayed runnable, 2
     * handles a sub-kind and chains, 3 starts a PDF load, and any other value uses the callback
     * lists.
     */
    public final int kind;
    public final Object target;
    public final Object delegate;

    /**
     * Nothing checks that target and delegate match kind until an event arrives and they are cast.
     */
    public LifecycleBinder(Object target, int kind, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // kind selects which of the bound behaviours handles the event.
        switch (kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) target;
                ItemBinder binder = (ItemBinder) delegate;
                // While the binder has no items this observer stays registered and every later
                // event retries. The first event that finds items removes it.
                if (!binder.items.isEmpty()) {
                    owner.getLifecycle().removeObserver(this);
                    View view = (FrameLayout) holder.itemView;
                    WeakHashMap map = ActionScope.viewMap;
                    // Binding happens only if the view is attached at that moment, since the
                    // observer is already removed and will not run again.
                    if (view.isAttachedToWindow()) {
                        binder.bind(holder);
                    }
                }
                break;
            }
            case 1: {
                // Cancels any pending post of the runnable so it cannot run after the owner is
                // destroyed, then removes the observer.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) target).removeCallbacks((DelayedRunnable) delegate);
                    owner.getLifecycle().removeObserver(this);
                }
                break;
            }
            case 2: {
                LocaleListUtil observer = (LocaleListUtil) target;
                switch (event) {
                    case ON_CREATE:
                        switch (observer.kind) {
                            default:
                                break;
                        }
                        break;
                    case ON_START:
                        switch (observer.kind) {
                            default:
                                break;
                        }
                        break;
                    case ON_RESUME:
                        switch (observer.kind) {
                            // Sub-kind 0 posts a CleanupAction 500 ms later on the main looper,
                            // using the CacheRecord handler from API 28 onward. It then removes
                            // the observer from its target lifecycle, so this runs on the first
                            // resume only.
                            case 0: {
                                (Build.VERSION.SDK_INT >= 28
                                        ? CacheRecord.createHandler(Looper.getMainLooper())
                                        : new Handler(Looper.getMainLooper()))
                                        .postDelayed(new CleanupAction(2), 500L);
                                ((Lifecycle) observer.target).removeObserver(observer);
                                break;
                            }
                            // Other sub-kinds treat the target as a LifecycleLottieView: resume
                            // records a play action and plays, pause clears autoPlay and pauses,
                            // and destroy resets the animation.
                            default: {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                ActivityOwner lottie = (LifecycleLottieView) observer.target;
                                lottie.userActions.add(CoroutineDriver.PLAY_OPTION);
                                lottie.drawable.play();
                                break;
                            }
                        }
                        break;
                    case ON_PAUSE:
                        switch (observer.kind) {
                            case 0:
                                break;
                            default: {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                ActivityOwner lottie = (LifecycleLottieView) observer.target;
                                lottie.autoPlay = false;
                                lottie.drawable.pause();
                                break;
                            }
                        }
                        break;
                    case ON_STOP:
                        switch (observer.kind) {
                            default:
                                break;
                        }
                        break;
                    case ON_DESTROY:
                        switch (observer.kind) {
                            case 0:
                                break;
                            default: {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                ((LifecycleLottieView) observer.target).resetAnimation();
                                // This removes the LocaleListUtil observer, not this binder, from
                                // the owner's lifecycle.
                                owner.getLifecycle().removeObserver(observer);
                                break;
                            }
                        }
                        break;
                    case ON_ANY:
                        // ON_ANY is only a registration key and is never dispatched as an event.
                        // Throwing here also skips the chained delegate.
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new UnexpectedCaseException();
                }
                // Every event that gets this far is passed on after the sub-kind handling, and a
                // null delegate ends the chain.
                LifecycleEventObserver next = (LifecycleEventObserver) delegate;
                if (next != null) {
                    next.onStateChanged(owner, event);
                }
                break;
            }
            case 3: {
                // The observer is removed before load is called, so later starts never repeat the
                // load, even if it throws.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) target).removeObserver(this);
                    ((PdfLoadRequest) delegate).load();
                }
                break;
            }
            default: {
                // Reached for kind 4 and any unlisted kind, and the delegate's map is keyed by
                // event.
                uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2 info = (uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2) delegate;
                ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2 wrapped = (ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2) target;
                HashMap map = info.Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
                uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((List) map.get(event), owner, event, wrapped);
                // Callbacks registered under ON_ANY run on every event, after those registered for
                // that specific event.
                uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ((List) map.get(Lifecycle.Event.ON_ANY), owner, event, wrapped);
                break;
            }
        }
    }

    public LifecycleBinder(ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2 observer) {
        this.kind = 4;
        this.target = observer;
        // Looks up the class info for the observer's concrete class in the shared cache and builds
        // it through the cache when it is missing.
        d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2 infoCache = d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2.fP1SCRtQHroQm3EhG1WUFsC68;
        Class cls = observer.getClass();
        uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2 info = (uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2) infoCache.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.get(cls);
        this.delegate = info == null ? infoCache.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(cls, null) : info;
    }

    /**
     * Item-binding form with kind 0. The arguments come binder first, but the holder becomes the
     * target and the binder the delegate.
     */
    public LifecycleBinder(ItemBinder itemBinder, ItemViewHolder itemViewHolder) {
        this.kind = 0;
        this.delegate = itemBinder;
        this.target = itemViewHolder;
    }
}
