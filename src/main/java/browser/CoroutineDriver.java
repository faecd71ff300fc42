/*
 * Runs one of four coroutine bodies, chosen by state. Body 0 works on a RecycleBinViewModel, body
 * 1 puts a bitmap into a carousel holder, and bodies 2 and 3 run collection work against a state
 * holder. create copies the captured fields into a new instance bound to the given completion, and
 * invoke then drives invokeSuspend on that copy. Bodies 0, 2 and 3 build a TimedRunner on the
 * scope, pass it an array of Function1 steps, may suspend in runAll, and afterwards set a count
 * flow to 4.
 */
package browser;

import app.carousel.AutoScrollHolder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5;

import kotlin.ResultKt;
import kotlin.Unit;
import java.util.LinkedList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.support.StringDecoder;

import cache.BitmapCache;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lanlaLor.CollectContinuation;
import lanlaLor.StateFlowHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lists.ListStateHolder;
import kotlin.jvm.functions.Function1;
import timing.TimedRunner;
import widgets.ActionHandler;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinFileDeleter;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinViewModel;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RemoveItemsCoroutine;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.SuspendDelegate;

public final class CoroutineDriver extends SuspendLambda implements Function2<Object, Object, Object> {
 // selects which of the four coroutine bodies this instance runs
 public final int state;
 /**
  * In body 0 this picks mode 1 or 0 for RecycleBinFileDeleter, in body 1 it gates showing the
  * bitmap, and in bodies 2 and 3 it is passed to CollectContinuation.
  */
 public final boolean useCache;
 public final Object input; // item list, or the bitmap to show
 public final Object output; // owner of the job and state, or the fallback bitmap
 public Object result; // coroutine scope, or the carousel holder
 // suspension label, or the carousel position in body 1
 public int stepIndex;
 
 /**
  * Used only for body 3; stepIndex starts at 0, so invokeSuspend enters its first label.
  */
 public CoroutineDriver(List items, boolean useCache, ListStateHolder stateHolder, Continuation completion) {
  super(2, completion);
 this.state = 3;
  this.useCache=useCache;
  this.input=items;this.output=stateHolder;
 
 }
/**
 * Serves bodies 0 and 2; both RecycleBinViewModel and StateFlowHolder are passed here as the
 * ViewModel output.
 */
public CoroutineDriver(boolean useCache, List items, ViewModel lifecycle,  Continuation completion, int i) {
  super(2, completion);
 this.state = i;
  this.useCache=useCache;
  this.input=items;this.output=lifecycle;
 
 }
 /**
  * Body 1 sets result here rather than in create, and stepIndex holds the carousel position,
  * because this body never suspends and needs no label.
  */
 public CoroutineDriver(boolean useCache, int position, AutoScrollHolder autoScrollHolder, Bitmap bitmap, Bitmap bmp, Continuation completion) {
  super(2, completion);
 this.state = 1;
  this.useCache=useCache;
  this.stepIndex=position;
  this.result=autoScrollHolder;
 this.input=bitmap;
  this.output=bmp;
 }
 @Override
 public final Continuation create(Object value, Continuation completion) {
 switch(this.state){
 case 0:
  CoroutineDriver instance = new CoroutineDriver(useCache, (List) input, (RecycleBinViewModel) output, completion, 0);
  instance.result = value;
  return instance;
 // The scope value is dropped here, since result already holds the carousel holder.
 case 1:
    int position= this.stepIndex;
   
   AutoScrollHolder autoScroller= (AutoScrollHolder) this.result;
  Bitmap bitmap=(Bitmap) this.input;
  Bitmap bmp=(Bitmap)     this.output;
   return new CoroutineDriver(this.useCache, position, autoScroller, bitmap, bmp, completion);
 case 2:
     instance = new CoroutineDriver(useCache, (List) input,   ((StateFlowHolder) output) , completion, 2);
  instance.result = value;
  return instance;
 default:
 instance = new CoroutineDriver( (List) input, this.useCache, (ListStateHolder) output, completion);
 instance.result = value;
 return instance;
 }
 }
@Override
 public final Object invoke(Object obj, Object obj2) {
 switch(this.state){
 case 0:
 return ((CoroutineDriver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
 case 1:
  // The outcome of invokeSuspend is discarded and Unit is returned directly.
  CoroutineDriver instance = (CoroutineDriver) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unitValue = Unit.INSTANCE;
    instance.invokeSuspend(unitValue);
  return unitValue;
 case 2:
     return ((CoroutineDriver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
 default:
 return ((CoroutineDriver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
 }
 }

@Override
  public final Object invokeSuspend(Object value) {
 Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
  switch(this.state){
 case 0: {
  List items= (List) this.input;
 CoroutineScope scope = (CoroutineScope) this.result;
 
 TimedRunner timedRunner;
RecycleBinFileDeleter flowReducer;
RecycleBinViewModel fragment= (RecycleBinViewModel) this.output; 
// Label 0 is the first entry and label 1 is the resume after runAll; any other label throws.
switch(this.stepIndex){
case 0:

 ResultKt.throwOnFailure(value);
 timedRunner = new TimedRunner(scope, 2000L, 9000L);
 if (this.useCache) {
  flowReducer = new RecycleBinFileDeleter(items, 1);
 } else {
  flowReducer = new RecycleBinFileDeleter(items, 0);
 }
 List originalFiles = fragment.getItems();
 RemoveItemsCoroutine removeItemsCoroutine = new RemoveItemsCoroutine(items, originalFiles);
 Job fragmentJob= fragment.job;
 Function1[] lambdaArr = {flowReducer, removeItemsCoroutine, new SuspendDelegate(fragmentJob, 0)};
 // The label is set to 1 before runAll so that a resumed call skips setup. For example, the first
 // call moves stepIndex from 0 to 1 and suspends, then the resume with value runs throwOnFailure
 // and reaches the count update.
 this.result = null;
 this.stepIndex = 1;
 value = timedRunner.runAll(lambdaArr, this);
 // If runAll completed without suspending, value already holds its result and break falls through
 // to the count update.
 if (value == coroutineSuspended) {
  return coroutineSuspended;
 }
 break;
 case 1:
 ResultKt.throwOnFailure(value);
 break;
 default:
 String surroundedKey = StringDecoder.decode(new byte[] {}, new byte[] {});
  throw new IllegalStateException(surroundedKey);
}
   // This is reached both on direct completion and after a resume.
   fragment.getCountState().setValue(new Integer(4));
    return Unit.INSTANCE;
 }
 case 1: {
 Bitmap bmp= (Bitmap) this.output;
  AutoScrollHolder autoScroller = (AutoScrollHolder) this.result;
 co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5 swipeViewHolder = autoScroller.holder;
 ResultKt.throwOnFailure(value);
 // The image is shown only if the carousel is still at the captured position and not already
 // scrolling. With position 3 and selectedIndex 3 it is shown; if selectedIndex moved to 4, the
 // else branch runs instead.
 if (this.useCache && this.stepIndex == autoScroller.selectedIndex && !autoScroller.scrolling) {
 ImageView imageView = (ImageView) swipeViewHolder.H1IEWpwWdDCmFc0Ys8J3;
 Bitmap bitmap = (Bitmap) this.input;
 // A null bitmap falls back to bmp.
 imageView.setImageBitmap(bitmap != null ? bitmap : bmp);
  // Setting scrolling before fadeIn makes any later completion for the same holder fail the check
  // above.
  autoScroller.scrolling = true;
  AutoScrollHolder.fadeIn(autoScroller, (ImageView) swipeViewHolder.H1IEWpwWdDCmFc0Ys8J3);
  ((ProgressBar) ((ActionHandler) swipeViewHolder.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW).progressBar).setVisibility(View.GONE);
 } else {
 
 LinkedList pool = BitmapCache.pool;
 // When the image is not shown, bmp is handed to BitmapCache instead.
 BitmapCache.put(bmp);
 }
    return Unit.INSTANCE;
 }
 case 2: {
  StateFlowHolder stateFlowHolder2 = ((StateFlowHolder) output);
  CoroutineScope scope2= (CoroutineScope) this.result;
  
  TimedRunner timedRunner2;
// This uses the same label protocol as body 0: 0 builds and runs, 1 resumes, and anything else
// throws.
switch(this.stepIndex){
case 0:
 ResultKt.throwOnFailure(value);

 timedRunner2 = new TimedRunner(scope2, 2000L, 9000L);
  CollectContinuation collectContinuation2 = new CollectContinuation(this.useCache, (List) this.input);
  Job job3 = stateFlowHolder2.flowCollector;
 Function1[] lambdaArr = new Function1[] {collectContinuation2, new SuspendDelegate(job3, 1)};
 
 // Clearing the scope and moving to label 1 lets the resume skip runner setup.
 this.result = null;
 this.stepIndex = 1;
 value = timedRunner2.runAll(lambdaArr, this);
 if (value == coroutineSuspended) {
  return coroutineSuspended;
 }
 break;
 case 1:
 ResultKt.throwOnFailure(value);
  break;
 default:
 throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
 }
  stateFlowHolder2.countFlow.setValue(new Integer(4));
    return Unit.INSTANCE;
 }
 default: {
  ListStateHolder holder = (ListStateHolder) output;
  CoroutineScope scope = (CoroutineScope) this.result;
  
  TimedRunner timedRunner;
CollectContinuation flowReducer;
switch(this.stepIndex){
case 0:
 ResultKt.throwOnFailure(value);
  timedRunner = new TimedRunner(scope, 2000L, 9000L);
  // The arguments are in the reverse order from body 2's CollectContinuation call, with the list
  // first and the flag second.
  flowReducer = new CollectContinuation((List) this.input, this.useCache);
 Job holderJob = holder.job;
  Function1[] lambdaArr = new Function1[] {flowReducer, new SuspendDelegate(holderJob, 2)};
  
 this.result = null;
 this.stepIndex = 1;
 // A COROUTINE_SUSPENDED result returns at once; the later resume arrives with stepIndex 1.
 value = timedRunner.runAll(lambdaArr, this);
 if (value == coroutineSuspended) {
  return coroutineSuspended;
 }
 break;
 case 1:
 ResultKt.throwOnFailure(value);
  break;
 default:
  throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
 }
  // Like the other runner bodies, this sets the count to 4 after runAll has finished.
  holder.countFlow.setValue(new Integer(4));
    return Unit.INSTANCE;
 }
 }
 }

 
}
