/*
 * Runs one of three suspendable blocks for a photo preview page, picked by the variant fixed at
 * construction. Variants 0 and 1 hand a PhotoPreviewUpdater for the page to the scanner of the
 * view model's loadData or sideData, then suspend. Variant 2 passes the bitmap shown in the page's
 * photo view to a MediaSaveCoroutine, waits for it, then finishes the page. Each run enters
 * through invoke, which builds a fresh copy with create and drives invokeSuspend, while label
 * records where to continue after a resumption.
 */
package app.photo;

import app.actions.ItemSelectDialog;

import app.ui.binding.PhotoPageBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.pb;
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage;

import core.ResultUtils;
import core.UnitValue;
import app.files.FileOps;

import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import error.DispatcherProvider;

import app.support.StringDecoder;

import functions.Function2;

import flow.LiveData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import CoroutineContexts.RecycleBinState;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.media.saver.MediaSaveCoroutine;

public final class PhotoPreviewCoroutine extends SuspendLambda implements Function2 {
   // suspension point reached so far
   public int label;
   // selects which of the three blocks this lambda runs
   public final int variant;
   /**
    * Page read by every variant and passed unchanged to each copy made by create.
    */
   public final PhotoPreviewPage page;

   public PhotoPreviewCoroutine(PhotoPreviewPage page, kotlin.coroutines.Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.page = page;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // The incoming value is ignored; the copy keeps page and variant and starts at label 0, so
      // invokeSuspend takes its first branch.
      switch (this.variant) {
         case 0:
            return new PhotoPreviewCoroutine(this.page, continuation, 0);
         case 1:
            return new PhotoPreviewCoroutine(this.page, continuation, 1);
         default:
            return new PhotoPreviewCoroutine(this.page, continuation, 2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch (this.variant) {
         case 0:
            // For variants 0 and 1 the invokeSuspend result is discarded and the caller is always
            // told the block suspended.
            PhotoPreviewCoroutine loadCoroutine = (PhotoPreviewCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
            kotlin.Unit loadUnit = UnitValue.INSTANCE;
            loadCoroutine.invokeSuspend(loadUnit);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         case 1:
            PhotoPreviewCoroutine sideCoroutine = (PhotoPreviewCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
            kotlin.Unit sideUnit = UnitValue.INSTANCE;
            sideCoroutine.invokeSuspend(sideUnit);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         default:
            PhotoPreviewCoroutine saveCoroutine = (PhotoPreviewCoroutine)this.create((ItemSelectDialog)scope, (kotlin.coroutines.Continuation)continuation);
            // Only variant 2 passes its invokeSuspend result through, so a save that completes
            // without suspending reports Unit at once.
            return saveCoroutine.invokeSuspend(UnitValue.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      Object returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
      PhotoPreviewPage page = this.page;
      switch (variant) {
         case 0:
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  int marker = PhotoPreviewPage.marker;
                  LiveData loadData = page.getViewModel().loadData;
                  PhotoPreviewUpdater loadUpdater = new PhotoPreviewUpdater(page, 0);
                  // label is set before the call so that when the scanner resumes this
                  // continuation, execution lands in case 1 instead of starting the scan again.
                  this.label = 1;
                  loadData.scanner.scanPathsSuspend(loadUpdater, this);
                  return returnValue;
               case 1:
                  // A resumption after the scan never returns normally; it throws what this helper
                  // builds from result.
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         case 1:
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  int marker = PhotoPreviewPage.marker;
                  LiveData sideData = page.getViewModel().sideData;
                  // Same steps as variant 0, using sideData and an updater built with variant 1.
                  PhotoPreviewUpdater sideUpdater = new PhotoPreviewUpdater(page, 1);
                  this.label = 1;
                  sideData.scanner.scanPathsSuspend(sideUpdater, this);
                  return returnValue;
               case 1:
                  throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         default:
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  int marker = PhotoPreviewPage.marker;
                  page.getViewModel();
                  PhotoPageBinding binding = (PhotoPageBinding)page.getBinding();
                  Bitmap bitmap = binding.photoView.getBitmap();
                  this.label = 1;
                  FileOps.INSTANCE.getClass();
                  MainCoroutineDispatcher dispatcher = DispatcherProvider.main;
                  // If the launch suspends, return now and resume later at label 1; if it
                  // completed immediately, fall through and finish the page.
                  if (CoroutineLauncher.launch(RecycleBinState.Main, new MediaSaveCoroutine(bitmap, null, 2), this) == returnValue) {
                     return returnValue;
                  }
                  break;
               case 1:
                  // Rethrows a failure from the save, so the page is finished only after the save
                  // succeeds.
                  ResultUtils.throwOnFailure(result);
                  break;
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Both paths reach here once saving is done; the page closes and the block yields
            // Unit.
            page.finish();
            returnValue = UnitValue.INSTANCE;
            return returnValue;
      }
   }
}
