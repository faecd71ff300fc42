/*
 * Single-method callback delivering an integer result code with a Bundle of data.
 */
package app.messaging;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(int resultCode, Bundle data);
}
