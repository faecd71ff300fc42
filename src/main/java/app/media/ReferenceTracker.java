package app.media;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {

   /**
    * Queue paired with references so reclaimed phantom references can be found and their entries
    * dropped.
    */
   public final ReferenceQueue queue = new ReferenceQueue<>();

   public final Set references = Collections.synchronizedSet(new HashSet<>());

}
