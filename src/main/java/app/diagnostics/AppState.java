/*
 * An enum of three constants with no fields or methods of its own.
 */
package app.diagnostics;

public enum AppState {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
