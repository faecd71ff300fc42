package app.storage

import android.widget.Toast
import AppContextHolder.ResourceAccess
import java.lang.ref.WeakReference

object ToastHelper {
    @JvmField
    var toastRef: WeakReference<Toast>? = null

    /**
     * Toast a string specified by the [resId]
     */
    fun showResource(resId: Int) {
        val msg = ResourceAccess.context().getString(resId)
        showMessage(msg)
    }

    /**
     * Toast a string specified by the [message]
     */
    fun showMessage(message: String) {
        toastRef?.get()?.cancel()
        val toast = Toast.makeText(ResourceAccess.context(), null, Toast.LENGTH_SHORT)
        toast.setText(message)
        toastRef = WeakReference(toast)
        toastRef?.get()?.show()
    }
}
