/*
 * Phantom reference to a ReferenceTracker that carries a shared set and a CleanupAction for
 * whoever drains the queue.
 */
package app.media;

import events.CleanupAction;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {

   public final Set references;

   public final CleanupAction cleaner;

   public CleanupReference(
           final ReferenceTracker tracker,
           final ReferenceQueue queue,
           final Set references,
           final CleanupAction cleaner
   ) {
      // get() on a phantom reference always returns null, so cleanup must rely on the stored
      // fields.
      super(tracker, queue);
      this.references = references;
      this.cleaner = cleaner;
   }

}
