/*
 * Runs the coroutine bodies of a junk scan fragment, with one suspend lambda class serving three
 * jobs chosen by variant. Variant 0 collects the activity view model's state flow into a
 * CoroutineBranchTask bound to the fragment. Variant 1 loads an ad layout into the binding's frame
 * layout. Variant 2 runs a ContextFlags block on the IO dispatcher, then, on the main dispatcher,
 * passes a variant 1 lambda to a LifecycleBlockTask tied to the view lifecycle owner.
 */
package app.cleanup.ui;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ads.bootstrap.AdSdkBootstrap;
import app.coroutine.obf.CoroutineBranchTask;
import app.lifecycle.LifecycleBlockTask;
import app.support.StringDecoder;
import app.ui.binding.JunkScanBinding;
import app.viewmodel.StateViewModel;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.dramevio.rich.filemanager.R;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import ads.ContextFlags;
import ads.FileOpsHelper;

/**
 * The arity 2 given to super matches invoke taking a scope and a continuation.
 */
public final class ClearCacheContinuation extends SuspendLambda implements Function2 {
	/**
	 * Resume point, starting at 0 and set before each suspending call so that a resumed
	 * invokeSuspend continues after that call; any unexpected value throws IllegalStateException.
	 */
	public int label;
	/**
	 * Chooses the body; any value other than 0 or 1 behaves as 2.
	 */
	public final int variant;
	public final JunkScanFragment scope;

	public ClearCacheContinuation(JunkScanFragment scope, Continuation continuation2, int variant) {
		super(2, continuation2);
		this.variant = variant;
		this.scope = scope;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		switch (this.variant) {
			case 0:
				return new ClearCacheContinuation(this.scope, completion, 0);
			case 1:
				return new ClearCacheContinuation(this.scope, completion, 1);
			default:
				return new ClearCacheContinuation(this.scope, completion, 2);
		}
	}

	@Override
	public final Object invoke(Object p, Object p1) {
		switch (this.variant) {
			case 0:
				ClearCacheContinuation clearCacheContinuation = (ClearCacheContinuation) this.create((CoroutineScope) p, (Continuation) p1);
				Unit unit = Unit.INSTANCE;
				clearCacheContinuation.invokeSuspend(unit);
				return CoroutineSingletons.COROUTINE_SUSPENDED;
			case 1:
				return ((ClearCacheContinuation) this.create((CoroutineScope) p, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((ClearCacheContinuation) this.create((CoroutineScope) p, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
		}
	}

	// Variant 0 collects the view model state, variant 1 loads the ad layout,
	// any other runs the background task and then loads the ad on the lifecycle owner.
	@Override
	public final Object invokeSuspend(Object o) {
		switch (this.variant) {
			case 0:
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				switch (this.label) {
					case 0:
						ResultKt.throwOnFailure(o);
						MutableStateFlow flow =
								((StateViewModel) this.scope.getActivityViewModel()).state;
						CoroutineBranchTask collector = new CoroutineBranchTask(2, this.scope);
						this.label = 1;
						// If collect ever resumed this lambda, case 1 would rethrow a failure or
						// throw KotlinNothingValueException.
						flow.collect(collector, this);
						return coroutineSingletons;
					case 1:
						ResultKt.throwOnFailure(o);
						throw new KotlinNothingValueException();
					default:
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			case 1:
				CoroutineSingletons coroutineSingletons_clearcache = CoroutineSingletons.COROUTINE_SUSPENDED;
				switch (this.label) {
					case 0:
						ResultKt.throwOnFailure(o);
						FrameLayout adContainer = ((JunkScanBinding) this.scope.getBinding()).frameLayout;
						String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
						this.label = 1;
						// When the loader completes without suspending, the break returns Unit at
						// once; otherwise case 1 finishes the work on resume.
						Object loadResult = AdSdkBootstrap.loadAdIntoGroup(adContainer, decoded, R.layout.cg, this);
						if (loadResult != coroutineSingletons_clearcache)
							break;
						return coroutineSingletons_clearcache;
					case 1:
						ResultKt.throwOnFailure(o);
						break;
					default:
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return Unit.INSTANCE;
			default:
				Unit unitValueClearCache = Unit.INSTANCE;
				CoroutineSingletons coroutineSingletons_clearcacheACT = CoroutineSingletons.COROUTINE_SUSPENDED;
				switch (this.label) {
					case 0:
						ResultKt.throwOnFailure(o);
						// The context is read before the IO switch, while the fragment is still on
						// the calling dispatcher.
						Context context = this.scope.requireContext();
						String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
						this.label = 1;
						// Whether the IO step completes at once or resumes in case 1, both paths
						// fall through to the main-thread step below.
						if (BuildersKt.withContext(Dispatchers.getIO(),
								new ContextFlags(FileOpsHelper.instance, decoded, context, null), this) != coroutineSingletons_clearcacheACT)
							break;
						return coroutineSingletons_clearcacheACT;
					case 1:
						ResultKt.throwOnFailure(o);
						break;
					case 2:
						ResultKt.throwOnFailure(o);
						return unitValueClearCache;
					default:
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				// Created with a null completion and passed to LifecycleBlockTask together with
				// the view lifecycle owner, rather than run here.
				ClearCacheContinuation continuationLoadAd = new ClearCacheContinuation(this.scope, null, 1);
				this.label = 2;
				LifecycleOwner viewLifecycleOwner = this.scope.getViewLifecycleOwner();
				// The immediate main dispatcher skips a redispatch when already on the main
				// thread; a suspended switch resumes in case 2, which returns Unit.
				if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new LifecycleBlockTask(viewLifecycleOwner, continuationLoadAd, null), this) != coroutineSingletons_clearcacheACT)
					return unitValueClearCache;
				return coroutineSingletons_clearcacheACT;
		}
	}
}
