package messaging

import android.os.IBinder
import com.google.android.gms.internal.measurement.Vfaj9xiEBo7fS9ALxQtL8D_2

// Bridge for the merged app/tasks/ActionHandler.kt: the messaging service's binder proxy.
open class MessagingService(binder: IBinder, descriptor: String) : Vfaj9xiEBo7fS9ALxQtL8D_2(binder, descriptor)
