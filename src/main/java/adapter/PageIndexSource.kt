/*
 * Lets package adapter name holders.PageIndexSource directly.
 */
package adapter

typealias PageIndexSource = holders.PageIndexSource
