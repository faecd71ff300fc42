/*
 * Names the app set client, callback, connected client and service binder types, and keeps as a
 * static field the parcel flag that marks a following parcelable.
 */
package app.appset

/** The app set API client. */
typealias AppSetApi = com.google.android.gms.appset.AppSetIdClient

/** The service's reply callback (a binder completing a task). */
typealias AppSetCallback = AppSetIdCallbackStub

/** The connected client of the app set service. */
typealias AppSetClient = com.google.android.gms.common.internal.GmsClient<*>

/** The app set service's binder. */
typealias AppSetServiceProxy = BinderProxy

object ParcelHelper {
    /** Parcel flag: a parcelable follows. */
    @JvmField
    val marker = 1
}
