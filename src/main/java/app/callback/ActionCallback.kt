/*
 * Lets this package name callback.ActionCallback without an import.
 */
package app.callback

typealias ActionCallback = callback.ActionCallback
