/*
 * Declares a receiver that takes a long value together with a parsable byte buffer.
 */
package app.captions

import app.bytes.ParsableBuffer

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: consumes a caption sample at a time.
interface SampleConsumer {
    fun consume(l: Long, buffer: ParsableBuffer)
}
