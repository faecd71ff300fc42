/*
 * Adds three things. FileData gets a folder test, which means file type 0. PrefsStore gets a
 * boolean preference that reads as false when the stored value is absent or not a Boolean, and
 * writes through put. There is also an alias for the selection task.
 */
package callbacks

import app.files.FileData
import app.storage.PrefsStore

// Bridges for callbacks/DispatchFunction.

/** The delete/selection task DispatchFunction launches (ids 13 and 16): browser.CoroutineDriver. */
typealias SelectionTask = browser.CoroutineDriver

/** A folder is a file of type 0. */
val FileData.isDirectory: Boolean
    get() = fileType == 0

/** The boolean DispatchFunction (id 10) keeps in a preference. */
var PrefsStore.fallbackPrefs: Boolean
    get() = getValue(this::key) as? Boolean ?: false
    set(value) {
        put(value)
    }
