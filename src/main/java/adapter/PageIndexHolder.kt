/*
 * Lets package adapter name holders.PageIndexHolder directly.
 */
package adapter

typealias PageIndexHolder = holders.PageIndexHolder
