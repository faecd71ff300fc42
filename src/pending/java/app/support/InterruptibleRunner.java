package app.support;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.FileActionContinuation;
import context.IoContext;
import launcher.CoroutineLauncher;
import tasks.Continuation2;

/**
 * Has no instances of its own; callInterruptibly is reached statically.
 */
public abstract class InterruptibleRunner {
   public static final Object callInterruptibly(Continuation2 block) {
      // Clears any pending interrupt flag before handing the block on.
      Thread.interrupted();
      // The second constructor argument is passed as null.
      FileActionContinuation action = new FileActionContinuation(block, null);
      // The block runs on IoContext.DEFAULT, and its result is returned unchanged.
      return CoroutineLauncher.runWith(IoContext.DEFAULT, action);
   }
}
