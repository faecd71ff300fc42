package app.coroutine.obf

import app.config.NotifyItem

/** Whether pushes of this item are received: its status (0 = off). */
val NotifyItem.receivePolicy: Int
    get() = status
