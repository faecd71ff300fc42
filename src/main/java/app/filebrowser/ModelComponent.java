/*
 * A coroutine body that collects one of the fragment's state flows and hands each value to a
 * ListUpdateAction of the same kind: 0 collects rootPath, 1 refreshing, 2 selectedFiles and 3
 * loading. create copies kind and fragment into a fresh instance bound to the given continuation,
 * invoke makes such an instance and starts it, and invokeSuspend runs a two-step state machine
 * driven by label.
 */
package app.filebrowser;

import kotlin.KotlinNothingValueException;

import kotlin.Unit;
import core.ResultUtils;
import app.support.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ModelComponent extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which fragment flow this coroutine collects
   public final int kind;
   /**
    * Resume point: 0 before collecting, 1 after collect has returned or failed; any other value is
    * invalid.
    */
   public int label;
   public final FileBrowserFragment fragment;

   /**
    * The arity of 2 passed to super matches Function2, whose two arguments are the scope and the
    * continuation.
    */
   public ModelComponent(final FileBrowserFragment fragment, final Continuation continuation, final int kind) {
      super(2, continuation);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.kind) {
      case 0:
         return new ModelComponent(this.fragment, continuation, 0);
      case 1:
         return new ModelComponent(this.fragment, continuation, 1);
      case 2:
         return new ModelComponent(this.fragment, continuation, 2);
      default:
         return new ModelComponent(this.fragment, continuation, 3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch(this.kind) {
      case 0:
         ((ModelComponent)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      case 1:
         ((ModelComponent)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      case 2:
         ((ModelComponent)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      default:
         ((ModelComponent)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.kind) {
      case 0:
         switch(this.label) {
         case 0:
            // On first entry, result is the start value; throwOnFailure rethrows it if it holds a
            // failure.
            ResultUtils.throwOnFailure(result);
            MutableStateFlow source = this.fragment.rootPath;
            FileBrowserFragment fragment = this.fragment;
            ListUpdateAction collector = new ListUpdateAction(fragment, 0);
            // label is set before collect, so that if collect suspends and later resumes this
            // coroutine, execution enters case 1 and does not collect again.
            this.label = 1;
            source.collect(collector, this);
            return suspended;
         case 1:
            ResultUtils.throwOnFailure(result);
            // Collecting a StateFlow never completes normally, so arriving here without a failure
            // is signalled with KotlinNothingValueException.
            throw new KotlinNothingValueException();
         default:
            // Any label other than 0 or 1 means this coroutine was resumed in an invalid state.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      case 1:
         switch(this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            // These are the same steps as kind 0, but for refreshing; the kind 1 collector casts
            // each value to a List for the file view.
            MutableStateFlow source = this.fragment.refreshing;
            FileBrowserFragment fragment = this.fragment;
            ListUpdateAction collector = new ListUpdateAction(fragment, 1);
            this.label = 1;
            source.collect(collector, this);
            return suspended;
         case 1:
            ResultUtils.throwOnFailure(result);
            throw new KotlinNothingValueException();
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      case 2:
         switch(this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            // The kind 2 collector casts each selectedFiles value to Boolean to toggle the details
            // layout.
            MutableStateFlow source = this.fragment.selectedFiles;
            FileBrowserFragment fragment = this.fragment;
            ListUpdateAction collector = new ListUpdateAction(fragment, 2);
            this.label = 1;
            source.collect(collector, this);
            return suspended;
         case 1:
            ResultUtils.throwOnFailure(result);
            throw new KotlinNothingValueException();
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      default:
         switch(this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            // loading values drive the progress bar through the collector's default branch.
            MutableStateFlow source = this.fragment.loading;
            FileBrowserFragment fragment = this.fragment;
            ListUpdateAction collector = new ListUpdateAction(fragment, 3);
            this.label = 1;
            source.collect(collector, this);
            return suspended;
         case 1:
            ResultUtils.throwOnFailure(result);
            throw new KotlinNothingValueException();
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
   }
}
