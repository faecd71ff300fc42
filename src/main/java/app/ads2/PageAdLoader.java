/*
 * Runs one of ten coroutine bodies for a FilePage, chosen by caseIndex. Cases 0-3 and 5 collect a
 * view-model flow into an AppState collector tagged with the same index. Case 4 collects the
 * app-wide ActionRouter notifier, and case 6 sends refreshState into the shared
 * AdOverlayController.overlayTag collector. Case 7 runs a CacheLoader on the IO context, case 8
 * clears the root layout after a delay, and the default case loads an ad for the page and then
 * finishes it. Each body is a small state machine driven by label: entry runs at label 0, and
 * resumption after a suspension runs at label 1.
 */
package app.ads2;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;

import app.ui.binding.MainScreenBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.storage.ActionRouter;

import app.ads.bootstrap.AdSdkBootstrap;

import android.app.Activity;

import com.google.android.gms.internal.ads.pb;
import com.dramevio.rich.filemanager.file.FilePage;

import ads.AdManager;
import ads.CacheLoader;

import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import error.DispatcherProvider;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.StringDecoder;

import kotlin.jvm.functions.Function2;

import flow.LiveData;

/**
 * A suspend lambda of two arguments whose caseIndex picks the body, so one class serves all of the
 * page's launched coroutines.
 */
public final class PageAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Resume point of the state machine: 0 before the first run and 1 after the single suspension
    * point. Any other value makes invokeSuspend throw IllegalStateException.
    */
   public int label;

   /**
    * The page whose view model, binding and lifecycle every body reads or changes.
    */
   public final FilePage page;
   /** Selects which of the page's coroutine bodies this instance runs. */
   public final int caseIndex;

   /**
    * The arity 2 passed to super matches Function2, and completion is the continuation resumed
    * when the body finishes.
    */
   public PageAdLoader(FilePage page, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.page = page;
   }

   /**
    * Builds a fresh instance with label 0 for each launch and ignores value. Indexes 0-8 map to
    * themselves, and any other index, for example 12 or -1, becomes 9, which invoke and
    * invokeSuspend handle in their default branches.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.caseIndex) {
         case 0:
            return new PageAdLoader(this.page, completion, 0);
         case 1:
            return new PageAdLoader(this.page, completion, 1);
         case 2:
            return new PageAdLoader(this.page, completion, 2);
         case 3:
            return new PageAdLoader(this.page, completion, 3);
         case 4:
            return new PageAdLoader(this.page, completion, 4);
         case 5:
            return new PageAdLoader(this.page, completion, 5);
         case 6:
            return new PageAdLoader(this.page, completion, 6);
         case 7:
            return new PageAdLoader(this.page, completion, 7);
         case 8:
            return new PageAdLoader(this.page, completion, 8);
         default:
            return new PageAdLoader(this.page, completion, 9);
      }
   }

   /**
    * Cases 0-6 discard the body's return value and always report suspension. Cases 7 onward pass
    * on invokeSuspend's result, which is either Unit or the suspension marker.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.caseIndex) {
         // Cases 0-6 collect streams that never complete, so they always report suspension.
         case 0:
            ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 1:
            ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 2:
            ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 3:
            ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 4:
            ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 5:
            ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 6:
            ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 7:
            return ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((PageAdLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * The ten bodies share one shape: check the incoming result for failure, set label to 1, then
    * make a call that may suspend.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      // Cached so every suspending call's return can be compared against the marker by identity.
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.caseIndex) {
         case 0:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  int flag = FilePage.fileFlag;
                  // The page's loading flow is collected here. Case 5 collects the same flow, but
                  // through a collector tagged 5, so each case handles it differently.
                  LiveData state = this.page.getViewModel().loadingState;
                  // The collector gets the page and the case index, and the index selects what
                  // AppState does with each emitted value.
                  AppState collector = new AppState(this.page, 0);
                  // Set before collect so that when collection suspends and later resumes, control
                  // enters the label 1 branch instead of starting a second collection.
                  this.label = 1;
                  state.flow.collect(collector, this);
                  return suspended;
               case 1:
                  // Resumption after a collection always ends by throwing here, so these bodies
                  // never return Unit.
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  // Reached only if label holds something other than 0 or 1.
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 1:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  int flag = FilePage.fileFlag;
                  LiveData state = this.page.getViewModel().errorState;
                  AppState collector = new AppState(this.page, 1);
                  this.label = 1;
                  state.flow.collect(collector, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 2:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  int flag = FilePage.fileFlag;
                  LiveData state = this.page.getViewModel().contentState;
                  AppState collector = new AppState(this.page, 2);
                  this.label = 1;
                  state.flow.collect(collector, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 3:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  int flag = FilePage.fileFlag;
                  LiveData state = this.page.getViewModel().emptyState;
                  AppState collector = new AppState(this.page, 3);
                  this.label = 1;
                  state.flow.collect(collector, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 4:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  ActionRouter.reflectionFactory.getClass();
                  // Unlike the other collecting cases, this source is the ActionRouter singleton
                  // rather than the page's view model, so it delivers the same stream to every
                  // page that launches case 4.
                  LiveData notifier = ActionRouter.INSTANCE.toastNotifier;
                  AppState collector = new AppState(this.page, 4);
                  this.label = 1;
                  notifier.flow.collect(collector, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 5:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  int flag = FilePage.fileFlag;
                  LiveData state = this.page.getViewModel().loadingState;
                  AppState collector = new AppState(this.page, 5);
                  this.label = 1;
                  state.flow.collect(collector, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 6:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  int flag = FilePage.fileFlag;
                  LiveData state = this.page.getViewModel().refreshState;
                  this.label = 1;
                  // No per-page collector is built. refreshState is emitted straight into the
                  // shared AdOverlayController.overlayTag collector.
                  state.flow.collect(AdOverlayController.overlayTag, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 7:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  String key = StringDecoder.decode(new byte[0], new byte[0]);
                  // Label is set before the call, because if withContext suspends, the resumed
                  // call must enter label 1 and return Unit rather than launch a second loader.
                  this.label = 1;
                  AdManager.Companion.getClass();
                  AdManager manager = AdManager.instance;
                  manager.getClass();
                  CoroutineContext context = DispatcherProvider.io;
                  // The CacheLoader runs under DispatcherProvider.io with the manager, the key and
                  // the page. Its result is used only to detect suspension.
                  Object outcome = CoroutineLauncher.withContext(context, new CacheLoader(manager, key, this.page, null), this);
                  if (outcome == suspended) {
                     return suspended;
                  }
                  return Unit.INSTANCE;
               case 1:
                  // Resumed after the loader finished elsewhere: a failed result is rethrown here,
                  // otherwise the body completes with Unit.
                  ResultKt.throwOnFailure(result);
                  return Unit.INSTANCE;
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 8:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  this.label = 1;
                  // Waits 500L before touching the views. If the delay returns without suspending,
                  // the break skips straight to clearing the layout in the same call.
                  if (CoroutineLauncher.delay(500L, this) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultKt.throwOnFailure(result);
                  break;
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            ((MainScreenBinding)this.page.getBinding()).rootLayout.removeAllViews();
                  return Unit.INSTANCE;
         default:
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  String requestTag = StringDecoder.decode(new byte[0], new byte[0]);
                  String primaryValue = StringDecoder.decode(new byte[0], new byte[0]);
                  String secondaryValue = StringDecoder.decode(new byte[0], new byte[0]);
                  // The request carries the page as its Activity and FilePage.class, plus two
                  // decoded strings and the integer arguments 0, 0 and 22, passed as given.
                  AdRequestConfig request = new AdRequestConfig(
                          0,
                          (Activity) this.page,
                          FilePage.class,
                          primaryValue,
                          secondaryValue,
                          0,
                          22
                  );
                  this.label = 1;
                  // The page itself, the tag and the request go to the SDK loader. A suspension
                  // marker means the load continues asynchronously and this body resumes at label
                  // 1.
                  if (AdSdkBootstrap.loadAdForActivity(
                          this.page, requestTag, request, this
                  ) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultKt.throwOnFailure(result);
                  break;
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            // Runs only after the ad load has returned, whether directly or on resumption, so the
            // page stays open for the whole load.
            this.page.finish();
                  return Unit.INSTANCE;
      }
   }
}
