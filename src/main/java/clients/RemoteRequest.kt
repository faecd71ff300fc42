/*
 * A contract for requests that write themselves into a binder Parcel.
 */
package clients

import android.os.Parcel

// Bridge for the merged app/tasks/ActionHandler.kt: a request written into a binder parcel.
interface RemoteRequest {
    fun writeToParcel(parcel: Parcel, flags: Int)
}
