package api

/** Play services' API failure under the decompiled name (allaTia.Dispatcher). */
typealias ApiError = com.google.android.gms.common.api.ApiException
