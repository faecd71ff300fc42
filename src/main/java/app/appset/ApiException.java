/*
 * Checked exception that carries only a message string, passed to Exception.
 */
package app.appset;

public final class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
