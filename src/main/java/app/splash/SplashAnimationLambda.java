/*
 * Reacts to values from a flow on a SplashPage, with collectorId choosing how each value is read.
 * Id 0 takes a pair of flags and sets the visibility of the page's views. Id 1 takes a boolean,
 * reports an event and, when true, starts a progress animation. Id 2 takes a boolean and, when
 * true, starts the consent request, and any other id takes a number as progress. Every branch
 * returns UnitValue.INSTANCE.
 */
package app.splash;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.continuation.CacheRecord;
import app.clean.intent.TextErrorReporter;
import app.util.AppUtils;
import kotlin.Pair;
import core.UnitValue;
import app.ui.binding.TaskItemBinding;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.prefs2.PrefsStore;
import app.storage.ToastHelper;
import app.support.StringDecoder;

import com.dramevio.rich.filemanager.base.BasePage;
import com.dramevio.rich.filemanager.splash.SplashPage;

import java.lang.ref.Reference;
import java.util.Map;

public final class SplashAnimationLambda implements FlowCollector {
    public final int collectorId;
    public final SplashPage splashPage;

    public SplashAnimationLambda(SplashPage splashPage, int n) {
        this.collectorId = n;
        this.splashPage = splashPage;
    }

    // The id picks which splash state this collector reacts to
    @Override
    public final Object emit(Object value, Continuation continuation) {
        int collectorId = this.collectorId;
        // These are Android visibility codes: 4 is INVISIBLE and 0 is VISIBLE, while 8, used
        // inline below, is GONE.
        int invisible = 4;
        int visible = 0;
        switch (collectorId) {
            case 0:
                {
                    Pair state = (Pair) value;
                    BasePage page = this.splashPage;
                    View contentView = ((TaskItemBinding) page.getBinding()).button;
                    Object first = state.getFirst();
                    Object second = state.getSecond();
                    Boolean loading = (Boolean) first;
                    // The button, check box and title show only when both flags are false, and
                    // otherwise INVISIBLE keeps their layout space. For loading false and the
                    // second flag true, these hide, loadingBar shows and progressBar is GONE. For
                    // loading true, loadingBar is GONE and progressBar shows.
                    contentView.setVisibility(!loading.booleanValue()
                            && !((Boolean) second).booleanValue() ? 0 : 4);
                    ((TaskItemBinding) page.getBinding()).checkBox
                            .setVisibility(!loading.booleanValue() && !((Boolean) second).booleanValue() ? 0
                            : 4);
                    ((TaskItemBinding) page.getBinding()).titleText
                            .setVisibility(!loading.booleanValue() && !((Boolean) second).booleanValue() ? 0
                            : invisible);
                    ((TaskItemBinding) page.getBinding()).loadingBar
                            .setVisibility(((Boolean) second).booleanValue() && !loading.booleanValue() ? 0
                            : 8);
                    ((TaskItemBinding) page.getBinding()).progressBar
                            .setVisibility(!loading.booleanValue() ? 8 : visible);
                    // Any toast still held by ToastHelper is cancelled, and a null reference or a
                    // cleared one is skipped.
                    Reference reference = ToastHelper.INSTANCE.toastRef;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    boolean ready = (Boolean) value;
                    SplashPage page = this.splashPage;
                    if (ready) {
                        AnimatorViewModel viewModel = page.getViewModel();
                        // Both branches report the event with the view model's payload as tags,
                        // but only the true branch animates.
                        TextErrorReporter.reportErrorWithTags(StringDecoder.decode(new byte[]{},
                                new byte[]{}), (Map) viewModel.payload);
                        // Runs the progress from 0 to 100 over the configured duration
                        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                        // The duration comes from AppUtils.parseDurationToMillis, given 13000 and
                        // the stored visibleSetting value.
                        animator.setDuration(AppUtils.parseDurationToMillis(13000L,
                                PrefsStore.instance.visibleSetting.getValue()));
                        // The CacheRecord update listener receives each frame's value between 0
                        // and 100. The two SwitchingAnimatorListener instances, with modes 1 and
                        // then 0, receive the animator's lifecycle events.
                        animator.addUpdateListener(new CacheRecord(4, viewModel));
                        animator.addListener(new SwitchingAnimatorListener(viewModel, 1));
                        animator.addListener(new SwitchingAnimatorListener(viewModel, 0));
                        viewModel.animator = animator;
                        animator.start();
                        // launchWhenCreated holds SplashPageAction mode 4 until the page's
                        // lifecycle is at least CREATED.
                        LifecycleOwnerKt.getLifecycleScope(page)
                                .launchWhenCreated(new SplashPageAction(page, null, 4));
                    } else {
                        AnimatorViewModel viewModel = page.getViewModel();
                        TextErrorReporter.reportErrorWithTags(StringDecoder.decode(new byte[]{},
                                new byte[]{}), (Map) viewModel.payload);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                // A false value does nothing but return.
                if ((Boolean) value) {
                    SplashPage page = this.splashPage;
                    page.getViewModel();
                    TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Consent information update, then the form if one is required; either outcome goes to the listener
                    ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(page);
                    // The parameters are built with no options set.
                    ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
                    SplashConsentListener listener = new SplashConsentListener(page);
                    consentInfo.requestConsentInfoUpdate(page, params,
                            () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(page, listener::onConsentResult),
                            listener::onConsentResult);
                }
                    return UnitValue.INSTANCE;
            default:
                {
                    // A value of 60 only moves the bar, while 100 also launches SplashPageAction
                    // mode 5. Each further value of 100 or more would launch it again.
                    int progress = ((Number) value).intValue();
                    SplashPage page = this.splashPage;
                    ((TaskItemBinding) page.getBinding()).progressBar
                            .setProgress(progress);
                    if (progress >= 100) {
                        LifecycleOwnerKt.getLifecycleScope(page)
                                .launchWhenCreated(new SplashPageAction(page, null, 5));
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
