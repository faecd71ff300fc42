/*
 * Lets this package refer to callback.ActionCallback by a local name.
 */
package app.callbacks

typealias ActionCallback = callback.ActionCallback
