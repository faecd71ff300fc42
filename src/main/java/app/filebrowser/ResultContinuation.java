/*
 * Holds the suspended state of FileBrowserFragment.loadFolders; when it resumes, it saves the
 * result and re-enters loadFolders with itself as the continuation.
 */
package app.filebrowser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FileBrowserFragment fragment;

   public ResultContinuation(final FileBrowserFragment fragment, final Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark this call as a resumption of loadFolders
      this.label |= Integer.MIN_VALUE;
      // The list argument is null on resumption, while the first call, from ListUpdateAction,
      // always passes a non-null list.
      return this.fragment.loadFolders(null, this);
   }
}
