/*
 * Gives access to a file list by position: each position's checked state and its FileData.
 */
package items

import app.files.FileData

// Bridge: a list of files with a checked state per position (callbacks/DispatchFunction id 10).
interface ItemListHolder {
    fun checkedCount(position: Int): Boolean
    fun getItem(position: Int): FileData
}
