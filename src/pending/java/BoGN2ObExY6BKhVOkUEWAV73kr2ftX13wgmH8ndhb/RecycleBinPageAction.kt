package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import functions.Invokable

class RecycleBinPageAction(val page: RecycleBinPage, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0),
    Invokable {

    override operator fun invoke(): Any? {
        return when (this.kind) {
            0 -> page.onPrimaryAction(); 1 -> page.onSecondaryAction()
            else -> page.onTertiaryAction()
        }
    }
}
