/*
 * IOException that carries a cause together with a public integer error code.
 */
package app.device;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
    public final int errorCode;

    public ErrorCodeException(Throwable th, int i) {
        super(th);
        errorCode = i;
    }
}
