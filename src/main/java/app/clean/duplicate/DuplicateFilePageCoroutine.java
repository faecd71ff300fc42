/*
 * Runs nine coroutine bodies for the duplicate-file page from a single SuspendLambda class, with
 * resumeCase choosing the body and label recording how far that body has got. create copies the
 * page and the case into a fresh instance bound to the caller's continuation, and invoke builds
 * that instance and starts it by calling invokeSuspend with the unit value. Cases 0, 2, 3 and 4
 * collect the view model's state streams into DuplicatePageStateHandler. The other cases run the
 * completion listener over the progress stream, load through AdManager's cache loader on the io
 * dispatcher, clear the binding's root view after 500 ms, or load an ad for the page and then
 * finish it.
 */
package app.clean.duplicate;

import kotlin.KotlinNothingValueException;
import core.ResultUtils;
import core.UnitValue;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.FileActionContinuation;
import callbacks.DispatchFunction;

import listener.CompletionListener;

import app.ui.binding.CardListBinding2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;

import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage;

import error.CoroutineLauncher;
import error.DispatcherProvider;
import kotlinx.coroutines.CoroutineScope;
import app.support.StringDecoder;

import functions.Function2;

import flow.LiveData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;


import ads.AdManager;
import ads.CacheLoader;

import app.ads.bootstrap.AdSdkBootstrap;

import app.files.adapter.FileListAdapter;

import app.util.AppUtils;

public final class DuplicateFilePageCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume point within the chosen body: 0 on first entry, set to 1 just before the single
     * suspending call so a resume takes the second branch, and any other value reaches the default
     * branch, which throws IllegalStateException.
     */
    public int label;
    // Selects which of the page's coroutine bodies this instance runs.
    public final int resumeCase;
    /**
     * The page every body reads from and acts on; create passes it unchanged into each new
     * instance.
     */
    public final DuplicateFilePage page;

    /**
     * The arity 2 given to super matches Function2's two arguments, scope and continuation, that
     * invoke receives.
     */
    public DuplicateFilePageCoroutine(final DuplicateFilePage page, final Continuation continuation, final int resumeCase) {
        super(2, continuation);
        this.resumeCase = resumeCase;
        this.page = page;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        switch (resumeCase) {
            case 0: {
                return new DuplicateFilePageCoroutine(page, continuation, 0);
            }
            case 1: {
                return new DuplicateFilePageCoroutine(page, continuation, 1);
            }
            case 2: {
                return new DuplicateFilePageCoroutine(page, continuation, 2);
            }
            case 3: {
                return new DuplicateFilePageCoroutine(page, continuation, 3);
            }
            case 4: {
                return new DuplicateFilePageCoroutine(page, continuation, 4);
            }
            case 5: {
                return new DuplicateFilePageCoroutine(page, continuation, 5);
            }
            case 6: {
                return new DuplicateFilePageCoroutine(page, continuation, 6);
            }
            case 7: {
                return new DuplicateFilePageCoroutine(page, continuation, 7);
            }
            default: {
                return new DuplicateFilePageCoroutine(page, continuation, 8);
            }
        }
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        switch (resumeCase) {
            case 0: {
                ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                return ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 2: {
                ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 3: {
                ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 4: {
                ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 5: {
                return ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 6: {
                return ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 7: {
                return ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                return ((DuplicateFilePageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The outer switch picks the body by resumeCase and each inner switch on label picks first
        // entry or resume, so one method serves all nine bodies.
        switch (resumeCase) {
            case 0: {
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        final int code = DuplicateFilePage.DEFAULT_MODE;
                        final DuplicateFilePage page = this.page;
                        final LiveData loadState = page.getViewModel().loadState;
                        // The handler's second argument tells it which stream it is serving: 0
                        // here for loadState, 1 for scanState in case 2, 2 for cleanState in case
                        // 3 and 3 for scanState again in case 4.
                        final DuplicatePageStateHandler handler = new DuplicatePageStateHandler(page, 0);
                        this.label = 1;
                        // collect's return value is ignored; control breaks out of both switches
                        // and returns COROUTINE_SUSPENDED from the end of the method.
                        loadState.collect(handler, this);
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                    // Being resumed after collect means the stream ended, which this body treats
                    // as impossible and answers with KotlinNothingValueException instead of
                    // returning a value.
                    throw new KotlinNothingValueException();
                    }
                    default: {
                        // Thrown for any label other than 0 or 1; the same guard appears in every
                        // body.
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                break;
            }
            case 1: {
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        final DuplicateFilePage page2 = page;
                        // The completion listener drives this body: it receives the progress
                        // stream, an action bound to the page's adapter and a continuation object
                        // for the page.
                        final CompletionListener onLoadingComplete = page2.completionListenerInstance;
                        final LiveData progressState = page2.getViewModel().progressState;
                        final FileListAdapter adapter = page2.adapterInstance;
                        final String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                        final String signature = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The two decoded strings and the numbers 2, 1 and 17 are handed to
                        // DispatchFunction together with the adapter and AppUtils.class.
                        final DispatchFunction fileAction = new DispatchFunction(2, adapter, AppUtils.class, name, signature, 1, 17);
                        final FileActionContinuation onFinished = new FileActionContinuation(page2, null, 19);
                        this.label = 1;
                        // If execute suspends the marker is returned at once and the next entry
                        // arrives with label 1; if it finishes directly the unit value is returned
                        // without a resume.
                        if (onLoadingComplete.execute(progressState, fileAction, onFinished, this) == coroutine_SUSPENDED2) {
                            return coroutine_SUSPENDED2;
                        }
                        return UnitValue.INSTANCE;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                        // Resume path after execute has finished; nothing more runs in this body.
                        return UnitValue.INSTANCE;
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            case 2: {
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        final int code2 = DuplicateFilePage.DEFAULT_MODE;
                        final DuplicateFilePage page3 = page;
                        final LiveData scanState = page3.getViewModel().scanState;
                        // Same pattern as case 0 but fed by scanState with handler tag 1.
                        final DuplicatePageStateHandler handler = new DuplicatePageStateHandler(page3, 1);
                        this.label = 1;
                        scanState.collect(handler, this);
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                    throw new KotlinNothingValueException();
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                break;
            }
            case 3: {
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        final int code3 = DuplicateFilePage.DEFAULT_MODE;
                        final DuplicateFilePage page4 = page;
                        final LiveData cleanState = page4.getViewModel().cleanState;
                        // cleanState goes to a handler with tag 2.
                        final DuplicatePageStateHandler handler = new DuplicatePageStateHandler(page4, 2);
                        this.label = 1;
                        cleanState.collect(handler, this);
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                    throw new KotlinNothingValueException();
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                break;
            }
            case 4: {
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        final int code4 = DuplicateFilePage.DEFAULT_MODE;
                        final DuplicateFilePage page5 = page;
                        final LiveData scanState = page5.getViewModel().scanState;
                        // scanState is collected a second time here, with tag 3, so the two
                        // scanState handlers differ only by their tag.
                        final DuplicatePageStateHandler handler = new DuplicatePageStateHandler(page5, 3);
                        this.label = 1;
                        scanState.collect(handler, this);
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                    throw new KotlinNothingValueException();
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                break;
            }
            case 5: {
                // Case 5 has one suspending step, so both first entry and resume end at the same
                // return of the unit value.
                final CoroutineSingletons coroutine_SUSPENDED6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        final String string = StringDecoder.decode(new byte[]{}, new byte[]{});
                        this.label = 1;
                        final AdManager adManager = AdManager.instance;
                        // The cache loader for this page runs on the io dispatcher through
                        // withContext; a suspension returns the marker, and a direct finish breaks
                        // out to the unit return.
                        if (CoroutineLauncher.withContext(DispatcherProvider.io, new CacheLoader(adManager, string, page, null), this) == coroutine_SUSPENDED6) {
                            return coroutine_SUSPENDED6;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                        // Resume after the loader finished; falls out of the switch to the shared
                        // return.
                        break;
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                        // Reached both when withContext finished without suspending and after a
                        // resume with label 1.
                        return UnitValue.INSTANCE;
            }
            case 6: {
                final CoroutineSingletons coroutine_SUSPENDED7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The page is read before the switch so the call after it can use the same
                // reference on either path.
                final DuplicateFilePage page6 = page;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        this.label = 1;
                        final AdManager adManager = AdManager.instance;
                        // Same load as case 5 on the io dispatcher, but here the body continues
                        // afterwards instead of returning straight away.
                        if (CoroutineLauncher.withContext(DispatcherProvider.io, new CacheLoader(adManager, string2, page6, null), this) == coroutine_SUSPENDED7) {
                            return coroutine_SUSPENDED7;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                        break;
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // onComplete runs only once the loader has finished, whether it returned directly
                // or the body was resumed.
                page6.completionListenerInstance.onComplete(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return UnitValue.INSTANCE;
            }
            case 7: {
                final CoroutineSingletons coroutine_SUSPENDED8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        this.label = 1;
                        // Waits 500 milliseconds; a suspension returns the marker and the view
                        // clearing then happens on the resume with label 1.
                        if (CoroutineLauncher.delay(500L, this) == coroutine_SUSPENDED8) {
                            return coroutine_SUSPENDED8;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                        break;
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                ((CardListBinding2) page.getBinding()).rootView.removeAllViews();
                        return UnitValue.INSTANCE;
            }
            default: {
                final CoroutineSingletons coroutine_SUSPENDED9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The page is used as an Activity, both as the ad load target and as the object
                // finished afterwards.
                final Activity activity = page;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(o);
                        final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        final String signature = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The ad request config takes the activity, the DuplicateFilePage class,
                        // two decoded strings and the numbers 0 and 17.
                        final AdRequestConfig adRequestConfig = new AdRequestConfig(0, activity, DuplicateFilePage.class, string4, signature, 0, 17);
                        this.label = 1;
                        // If the ad load suspends the marker is returned and finish waits for the
                        // resume with label 1.
                        if (AdSdkBootstrap.loadAdForActivity(activity, string3, adRequestConfig, this) == coroutine_SUSPENDED9) {
                            return coroutine_SUSPENDED9;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(o);
                        break;
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // The activity is finished only after the ad load call has returned or resumed, so
                // it stays open while the load is in progress.
                activity.finish();
                        return UnitValue.INSTANCE;
            }
        }
        // Only cases 0, 2, 3 and 4 get here, after breaking out of their label switch once
        // collection has started; every other body returns or throws inside its own case.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
