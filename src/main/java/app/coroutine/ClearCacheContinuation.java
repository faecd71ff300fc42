/*
 * Runs one of four coroutine bodies, chosen by classId, that each collect one of a fragment's
 * state flows into a CacheRecord built with the same index. create makes a new instance bound to a
 * given continuation, and invoke starts one through invokeSuspend. The label field makes
 * invokeSuspend a two-step state machine: step 0 starts collection and suspends, and a resume at
 * step 1 ends by throwing.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.gms.internal.ads.pb;

import core.ResultUtils;
import core.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.LiveData;

import app.clean.ui.AppManagerViewModel;
import coroutine.CacheRecord;

import app.support.StringDecoder;

public final class ClearCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Is 0 before collection starts and is set to 1 just before suspending in collect. Any other
    * value reaches a default branch that throws IllegalStateException.
    */
   public int label;
   // Selects which of the fragment's state sources this coroutine collects
   public final int classId;
   /**
    * Supplies the view models whose flows are collected, and is handed to each CacheRecord
    * collector.
    */
   public final FeedFragment fragment;

   public ClearCacheContinuation(FeedFragment fragment, Continuation continuation, int classId) {
      // Arity 2 matches the Function2 shape (scope, continuation) that invoke receives.
      super(2, continuation);
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Ids 0 to 2 are copied as they are, and any other id becomes 3. For example, a classId of 7
      // yields a copy with classId 3, which collects filteredLive.
      switch (this.classId) {
         case 0:
            return new ClearCacheContinuation(this.fragment, continuation, 0);
         case 1:
            return new ClearCacheContinuation(this.fragment, continuation, 1);
         case 2:
            return new ClearCacheContinuation(this.fragment, continuation, 2);
         default:
            return new ClearCacheContinuation(this.fragment, continuation, 3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Every branch builds a fresh instance through create and starts it with UnitValue.INSTANCE
      // as the initial result. The suspended marker is returned whatever invokeSuspend returns.
      switch (this.classId) {
         case 0:
            ((ClearCacheContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 1:
            ((ClearCacheContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 2:
            ((ClearCacheContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         default:
            ((ClearCacheContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      FeedFragment fragment = this.fragment;
      switch (this.classId) {
         case 0:
            switch (this.label) {
               case 0:
                  // If the incoming result carries a failure, it is rethrown before any collection
                  // begins.
                  ResultUtils.throwOnFailure(result);
                  LiveData contentSource = fragment.getViewModel().countLive;
                  CacheRecord contentCollector = new CacheRecord(fragment, 0);
                  // The label is set before collect so that a resume enters case 1 instead of
                  // starting a second collection.
                  this.label = 1;
                  // Passing this as the continuation lets collect resume this coroutine. The value
                  // collect returns is discarded, and the suspended marker is returned instead.
                  contentSource.flow.collect(contentCollector, this);
                  return suspended;
               case 1:
                  // A resume after collection never completes normally: the throwable returned by
                  // this call is thrown.
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 1:
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  LiveData progressSource = fragment.getViewModel().loadingLive;
                  CacheRecord progressCollector = new CacheRecord(fragment, 1);
                  this.label = 1;
                  progressSource.flow.collect(progressCollector, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         case 2:
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // Unlike the other three branches, this source comes from the lazily held
                  // AppManagerViewModel rather than from getViewModel().
                  LiveData sharedSource = ((AppManagerViewModel)fragment.stateLazy.getValue()).selectedPageFlow;
                  CacheRecord sharedCollector = new CacheRecord(fragment, 2);
                  this.label = 1;
                  sharedSource.flow.collect(sharedCollector, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
         // Covers classId 3 and any other id passed straight to the constructor, because create
         // only produces ids 0 to 3.
         default:
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  LiveData eventSource = fragment.getViewModel().filteredLive;
                  CacheRecord eventCollector = new CacheRecord(fragment, 3);
                  this.label = 1;
                  eventSource.flow.collect(eventCollector, this);
                  return suspended;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
      }
   }
}
