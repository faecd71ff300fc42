/*
 * A callback with a single method that receives one text message to log.
 */
package app.crashlog;


public interface CrashlogListener {
    void log(String text);
}
