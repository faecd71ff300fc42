package app.media

/** The service's remote binder. */
val app.appset.BinderProxy.remote: android.os.IBinder
    get() = binder

/** A component the media registrar makes. */
class MediaComponent
