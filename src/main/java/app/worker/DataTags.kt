package app.worker

import androidx.work.Logger

abstract class DataTags {
    companion object {
        @JvmField
        val defaultValue = 0

        /**
         * Runs once, when the companion object is first loaded.
         */
        init {
            // The tag is computed for its side effect only; the result is not kept.
            Logger.tagWithPrefix("Data")
        }
    }
}
