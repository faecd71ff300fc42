/*
 * Exposes a PermissionProvider's operations as ResultHandle futures that run their task on a
 * coroutine scope over the IO dispatcher. Three operations start a task holding this handler and
 * their arguments, then wrap the deferred through ResultFactory, and the rest throw at once.
 * create chooses the provider by SDK level and may return null.
 */
package app.permission2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import app.clean.intent.PermissionProvider
import app.clean.intent.ResultFactory
import app.continuation.ImageLoadTask
import app.future.ResultHandle
import app.permission2.MeasurementTask as ConfirmActionListener
import app.permission2.MeasurementTask as FileOpenCoroutine
import app.model.AbstractMeasurementBase
import app.model.AbstractRequestBase
import app.model.AbstractWebBase
import app.model.FilterSettings
import app.model.SdkPermissionProvider
import app.probe.ProviderProbe
import app.sdkinfo.CacheRecord
import app.sdkinfo.ClearCacheContinuation
import error.CoroutineLauncher
import error.DispatcherProvider

/** Wraps a [PermissionProvider] and exposes its operations as [ResultHandle]s started on a coroutine scope. */
class PermissionHandler(val provider: PermissionProvider) {
    /**
     * Not supported; always throws [NullPointerException].
     */
    fun requestDeletion(deletionRequest: AbstractMeasurementBase): ResultHandle = throw NullPointerException()

    /**
     * Resolve trigger
     */
    fun resolveTrigger(trigger: Uri): ResultHandle {
        // The task gets this handler and the trigger Uri, and ResultFactory wraps the started
        // deferred so callers receive a ResultHandle.
        return ResultFactory.fromDeferred(
            CoroutineLauncher.startAsync(CoroutineLauncher.scopeOn(DispatcherProvider.io), null, ImageLoadTask(this, trigger, null, 22), 3)
        )
    }
    /**
     * Not supported; always throws [NullPointerException].
     */
    fun applyFilter(request: FilterSettings): ResultHandle = throw NullPointerException()

    /**
     * Not supported; always throws [NullPointerException].
     */
    fun handleRequest(request: AbstractRequestBase): ResultHandle = throw NullPointerException()

    /**
     * Attribute event tracking
     */
    fun attributeEvent(attributionSource: Uri, event: InputEvent?): ResultHandle {
        // Same launch pattern as resolveTrigger, with a nullable event passed through to the task
        // unchanged.
        return ResultFactory.fromDeferred(
            CoroutineLauncher.startAsync(CoroutineLauncher.scopeOn(DispatcherProvider.io), null, FileOpenCoroutine(this, attributionSource, event, null, 18), 3)
        )
    }
    /**
     * Load pending operation
     */
    fun loadPending(): ResultHandle {
        // With no input, the task receives only this handler.
        return ResultFactory.fromDeferred(
            CoroutineLauncher.startAsync(CoroutineLauncher.scopeOn(DispatcherProvider.io), null, ConfirmActionListener(this, null, 15), 3)
        )
    }

    /**
     * Not supported; always throws [NullPointerException].
     */
    fun checkAccess(request: AbstractWebBase): ResultHandle = throw NullPointerException()


    companion object {


        /** Creates a handler when the platform version checks allow a provider, otherwise returns null. */
        @JvmStatic
        fun create(context: Context): PermissionHandler? {
            val level = Build.VERSION.SDK_INT
            if (level >= 33) ClearCacheContinuation.started.check()
            var provider: PermissionProvider? = null
            // SdkPermissionProvider is chosen only on API 33 or higher when check() returns at
            // least 5. For example, level 34 with check() returning 4 falls through and gets no
            // provider.
            val useMid = level >= 33 && ClearCacheContinuation.started.check() >= 5
            if (useMid) {
                provider = SdkPermissionProvider(context, 1)
            } else if ((level == 31 || level == 32) && (CacheRecord.level() >= 9)) {
                // On API 31 or 32 with CacheRecord.level() at least 9, ProviderProbe supplies the
                // provider. A NoClassDefFoundError is caught here, so provider stays null.
                try { provider = ProviderProbe(3, context).invoke(context) as PermissionProvider? } catch (e: NoClassDefFoundError) { if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) CacheRecord.level() }
            }
            // With no provider, create returns null instead of a handler.
            return provider?.let { PermissionHandler(it) }
        }
    }
}
