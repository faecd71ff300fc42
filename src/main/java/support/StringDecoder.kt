/*
 * Lets support-package code name app.support.StringDecoder without importing it.
 */
package support

typealias StringDecoder = app.support.StringDecoder
