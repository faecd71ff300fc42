/*
 * Invokes one RecycleBinPage action chosen by kind: 0 runs the primary action, 1 the secondary,
 * any other value the tertiary, returning that action's result.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage

class RecycleBinPageAction(val page: RecycleBinPage, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0),
    () -> Any? {

    override operator fun invoke(): Any? {
        return when (this.kind) {
            0 -> page.onPrimaryAction(); 1 -> page.onSecondaryAction()
            else -> page.onTertiaryAction()
        }
    }
}
