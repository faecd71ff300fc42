/*
 * Gives two app-manager classes the names that the app manager page imports them by.
 */
package appmanager

// The app manager's view model and flow collector under the names AppManagerPage imports them by.
typealias AppManagerViewModel = app.clean.ui.AppManagerViewModel
typealias AdOverlayController = app.clean.ui.AppManagerLoadCoroutine
