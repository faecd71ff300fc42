package app.core.flags;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, int mode) {
        super(looper);
        // The main looper is looked up but its value is not used.
        Looper.getMainLooper();
    }
}
