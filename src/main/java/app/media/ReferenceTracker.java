/*
 * Holds the queue phantom references are enqueued on and a synchronized set of live references
 * shared across threads.
 */
package app.media;

import j$.util.DesugarCollections;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {

   public final ReferenceQueue referenceQueue = new ReferenceQueue<>();

   public final Set liveRefs = DesugarCollections.synchronizedSet(new HashSet<>());

}
