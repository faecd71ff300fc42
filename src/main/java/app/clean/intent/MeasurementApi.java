package app.clean.intent;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

/** Attribution measurement operations; each is a suspend function taking the caller's continuation. */
public abstract class MeasurementApi {
    public abstract Object fetchApiStatus(Continuation continuation);

    public abstract Object submitTrigger(Uri uri, Continuation continuation);

    public abstract Object submitSource(Uri uri, InputEvent inputEvent, Continuation continuation);

    /** Registers the trigger uri (what submitTrigger does). */
    public Object handle(Uri uri, Object continuation) {
        return submitTrigger(uri, (Continuation) continuation);
    }
}
