/*
 * Holds one ad slot's list index and its optional scene key.
 */
package app.ads.list

data class ListAdData(val index: Int, val scene: String?)
