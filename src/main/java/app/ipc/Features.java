/*
 * Defines two AppState constants, each built from a numeric id and a name, and each also wrapped
 * in a one-element array.
 */
package app.ipc;

import common.AppState;

public abstract class Features {
    public static final AppState clientTelemetry = new AppState(1L, "CLIENT_TELEMETRY");
    public static final AppState[] clientTelemetryArray = {clientTelemetry};
    public static final AppState moduleInstall = new AppState(7L, "moduleinstall");
    public static final AppState[] moduleInstallArray = {moduleInstall};
}
