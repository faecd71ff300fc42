package app.client

/** A Google Play services client. */
typealias BaseClient = com.google.android.gms.common.internal.BaseGmsClient<*>
