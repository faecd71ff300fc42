package com.google.android.gms.common.api.internal

/** A call run on a connected client (decompiled name of play-services-base's RemoteCall; asRemoteCall() hands it to the SDK). */
interface ELkbvXPqHGD4jJkPY6fI_2 {
    fun accept(client: Any?, completionSource: Any?)

    fun asRemoteCall(): RemoteCall<Any, Any> = RemoteCall { client, source -> accept(client, source) }
}
