package app.support;

import app.actions.StoragePathFragment;
import app.clean.intent.BundleFactory;
import app.events.EventData;
import app.file.extra.FileCreateExtra;
import app.listener.ActionCallback;

public abstract class ClearPagesLambda {
  public static StoragePathFragment create(
      FileCreateExtra file, ActionCallback actionCallback) {
    StringDecoder.decode(new byte[] {}, new byte[] {});
    StringDecoder.decode(new byte[] {}, new byte[] {});
    byte[] bytes0 = {};
    byte[] bytes1 = {};
    StoragePathFragment fragmentAction = new StoragePathFragment();
    fragmentAction.actionCallback = actionCallback;
    String key = StringDecoder.decode(bytes0, bytes1);
    EventData arg = new EventData(key, file);
    fragmentAction.applyArguments(BundleFactory.create(arg));
    return fragmentAction;
  }
}
