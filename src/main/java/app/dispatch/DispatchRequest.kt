/*
 * Aliases callbacks.DispatchFunction under the app.dispatch package.
 */
package app.dispatch

typealias DispatchRequest = callbacks.DispatchFunction
