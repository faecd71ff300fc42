/*
 * Runs one of three endless collections for the app manager page, chosen by caseId. Case 0
 * collects the view model's selectedPageFlow, case 1 its pageIndexFlow, and any other value its
 * loadingFlow, each into a ViewUpdater built from the page and the same case number. invoke builds
 * a fresh instance through create and starts it with Unit. invokeSuspend then uses resumeLabel to
 * tell a first run from a resume. The view model is fetched from page.viewModel on the first run,
 * not at construction.
 */
package app.clean.ui;

import kotlin.KotlinNothingValueException;
import core.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.dramevio.rich.filemanager.clean.app.AppManagerPage;

import kotlin.Unit;
import app.support.StringDecoder;

import flow.LiveData;

import kotlin.coroutines.Continuation;
import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AppManagerLoadCoroutine extends SuspendLambda implements Function2 {

    /**
     * Holds 0 before the first run and is set to 1 just before collect, so a later resume takes
     * the resume branch; any other value is rejected with IllegalStateException.
     */
    public int resumeLabel;
    // Selects which view-model flow this coroutine collects.
    public final int caseId;
    public final AppManagerPage page;

    /**
     * The superclass gets arity 2, matching invoke's scope and continuation arguments.
     */
    public AppManagerLoadCoroutine(AppManagerPage page, Continuation completion, int case_id) {
        super(2, completion);
        this.caseId = case_id;
        this.page = page;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (caseId) {
            case 0:
                return new AppManagerLoadCoroutine(page, completion, 0);
            case 1:
                return new AppManagerLoadCoroutine(page, completion, 1);
            default:
                return new AppManagerLoadCoroutine(page, completion, 2);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AppManagerLoadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Returned to tell the caller that this coroutine has suspended and will be resumed
        // through its continuation.
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (caseId) {
            case 0:
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                ResultUtils.throwOnFailure(result);
                    // A resume means the collection ended, which the code treats as impossible, so
                    // after any failure in result is rethrown it ends with
                    // KotlinNothingValueException.
                    throw new KotlinNothingValueException();
                }
                ResultUtils.throwOnFailure(result);
                AppManagerViewModel instanceOfviewModel = (AppManagerViewModel) page.viewModel.getValue();
                LiveData selectedPageFlow = instanceOfviewModel.selectedPageFlow;
                ViewUpdater observer = new ViewUpdater(page, 0);
                // Set before collect because collect receives this coroutine as its continuation,
                // and the later resume must find label 1.
                resumeLabel = 1;
                selectedPageFlow.collect(observer, this);
                return coroutine_suspended;
            case 1:
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                ResultUtils.throwOnFailure(result);
                    throw new KotlinNothingValueException();
                }
                ResultUtils.throwOnFailure(result);
                AppManagerViewModel instanceOfviewModel1 = (AppManagerViewModel) page.viewModel.getValue();
                LiveData pageIndexFlow = instanceOfviewModel1.pageIndexFlow;
                ViewUpdater observer1 = new ViewUpdater(page, 1);
                resumeLabel = 1;
                pageIndexFlow.collect(observer1, this);
                return coroutine_suspended;
            default:
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                ResultUtils.throwOnFailure(result);
                    throw new KotlinNothingValueException();
                }
                ResultUtils.throwOnFailure(result);
                AppManagerViewModel instanceOfviewModel2 = (AppManagerViewModel) page.viewModel.getValue();
                LiveData loadingFlow = instanceOfviewModel2.loadingFlow;
                ViewUpdater observer2 = new ViewUpdater(page, 2);
                resumeLabel = 1;
                loadingFlow.collect(observer2, this);
                return coroutine_suspended;
        }
    }
} // class ends here.
