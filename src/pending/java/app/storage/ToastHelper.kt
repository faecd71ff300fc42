package app.storage

import android.widget.Toast
import app.context.ResourceAccess
import java.lang.ref.WeakReference

class ToastHelper {
    private var toastRef: WeakReference<Toast>? = null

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

    companion object {
        // Shared instance created by the holder
        val instance: ToastHelper = ToastHelperHolder.instance
    }
}
