/*
 * Builds a StoragePathFragment wired to the given callback, with an arguments bundle that holds
 * the file under a key decoded from byte arrays.
 */
package app.support;

import app.actions.StoragePathFragment;
import app.clean.intent.BundleFactory;
import kotlin.Pair;
import app.file.extra.FileCreateExtra;
import callback.ActionCallback;

public abstract class ClearPagesLambda {
  public static StoragePathFragment create(
      FileCreateExtra file, ActionCallback actionCallback) {
    StringDecoder.decode(new byte[] {}, new byte[] {});
    StringDecoder.decode(new byte[] {}, new byte[] {});
    byte[] bytes0 = {};
    byte[] bytes1 = {};
    StoragePathFragment fragmentAction = new StoragePathFragment();
    // The callback is set directly on the field before the arguments are applied, so it is not
    // part of the bundle.
    fragmentAction.actionCallback = actionCallback;
    String key = StringDecoder.decode(bytes0, bytes1);
    Pair arg = new Pair(key, file);
    fragmentAction.applyArguments(BundleFactory.create(arg));
    return fragmentAction;
  }
}
