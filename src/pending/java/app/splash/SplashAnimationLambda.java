package app.splash;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.TTW3DgJfYP5_2;

import app.anim.UpdateListener;
import app.clean.intent.TextErrorReporter;
import app.util.AppUtils;
import app.core.EventData;
import kotlin.Unit;
import app.databinding.SplashBinding;
import filemanager.pdf.viewer.ScopeHolder;
import app.filemanager.pdf.viewer.TripleClickListener;
import app.filemanager.pdf.viewer.ViewerScope;
import app.flow.FlowCollectorStub;
import app.prefs2.PrefsStore;
import app.request.RequestParams;
import app.resume.ResumeHandle;
import app.tasks.DeferredTask;
import app.storage.ToastHelper;
import app.support.StringDecoder;

import com.dramevio.rich.filemanager.base.BasePage;
import com.dramevio.rich.filemanager.splash.SplashPage;

import java.lang.ref.Reference;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SplashAnimationLambda implements FlowCollectorStub {
    public final int collectorId;
    public final SplashPage splashPage;

    public SplashAnimationLambda(SplashPage splashPage, int n) {
        this.collectorId = n;
        this.splashPage = splashPage;
    }

    // The id picks which splash state this collector reacts to
    @Override
    public final Object emit(Object value, ResumeHandle continuation) {
        int collectorId = this.collectorId;
        int invisible = 4;
        int visible = 0;
        switch (collectorId) {
            case 0:
                {
                    EventData state = (EventData) value;
                    BasePage page = this.splashPage;
                    View contentView = ((SplashBinding) page.getBinding()).contentView;
                    Object first = state.first;
                    Object second = state.second;
                    Boolean loading = (Boolean) first;
                    contentView.setVisibility(!loading.booleanValue()
                            && !((Boolean) second).booleanValue() ? 0 : 4);
                    ((SplashBinding) page.getBinding()).checkBox
                            .setVisibility(!loading.booleanValue() && !((Boolean) second).booleanValue() ? 0
                            : 4);
                    ((SplashBinding) page.getBinding()).titleText
                            .setVisibility(!loading.booleanValue() && !((Boolean) second).booleanValue() ? 0
                            : invisible);
                    ((SplashBinding) page.getBinding()).loadingBar
                            .setVisibility(((Boolean) second).booleanValue() && !loading.booleanValue() ? 0
                            : 8);
                    ((SplashBinding) page.getBinding()).progressBar
                            .setVisibility(!loading.booleanValue() ? 8 : visible);
                    Reference reference = ToastHelper.INSTANCE.toastRef;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean ready = (Boolean) value;
                    SplashPage page = this.splashPage;
                    if (ready) {
                        AnimatorViewModel viewModel = page.getViewModel();
                        TextErrorReporter.reportErrorWithTags(StringDecoder.decode(new byte[]{},
                                new byte[]{}), (Map) viewModel.payload);
                        // Runs the progress from 0 to 100 over the configured duration
                        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                        animator.setDuration(AppUtils.parseDurationToMillis(13000L,
                                PrefsStore.instance.visibleSetting.value));
                        animator.addUpdateListener(new UpdateListener(4, viewModel));
                        animator.addListener(new SplashSwitchingListener(viewModel, 1));
                        animator.addListener(new SplashSwitchingListener(viewModel, 0));
                        viewModel.animator = animator;
                        animator.start();
                        TTW3DgJfYP5_2.pfF814omYoT4N3iV9L86O9c(page)
                                .Dz0zEpdnhhXaF2BQ682Wtw8eLQ(new SplashPageAction(page, null, 4));
                    } else {
                        AnimatorViewModel viewModel = page.getViewModel();
                        TextErrorReporter.reportErrorWithTags(StringDecoder.decode(new byte[]{},
                                new byte[]{}), (Map) viewModel.payload);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                if ((Boolean) value) {
                    SplashPage page = this.splashPage;
                    page.getViewModel();
                    TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    TripleClickListener consentInfo = (TripleClickListener) ((ScopeHolder) ViewerScope.get(page).holder)
                            .provide();
                    RequestParams params = new RequestParams(15);
                    ActionHandler handler = new ActionHandler(page);
                    ActionHandler otherHandler = new ActionHandler(page);
                    synchronized (consentInfo.lock) {
                        consentInfo.enabledBox = true;
                    }
                    ViewerScope scope = consentInfo.scope;
                    DeferredTask task = new DeferredTask(scope, page,
                            params, handler, otherHandler, 8);
                    ((Executor) scope.executor).execute(task);
                }
                return Unit.INSTANCE;
            default:
                {
                    int progress = ((Number) value).intValue();
                    SplashPage page = this.splashPage;
                    ((SplashBinding) page.getBinding()).progressBar
                            .setProgress(progress);
                    if (progress >= 100) {
                        TTW3DgJfYP5_2.pfF814omYoT4N3iV9L86O9c(page)
                                .Dz0zEpdnhhXaF2BQ682Wtw8eLQ(new SplashPageAction(page, null, 5));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
