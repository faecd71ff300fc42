/*
 * Makes WorkManager's WorkSpec.generationalId() extension callable as a static method from Java.
 */
package util

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

object WorkSpecIds {
    @JvmStatic
    fun generationalIdOf(spec: WorkSpec): WorkGenerationalId = spec.generationalId()
}
