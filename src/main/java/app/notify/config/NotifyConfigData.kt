/*
 * Groups three string keys: one for the feature, one for last push time, one for push count.
 */
package app.notify.config

data class NotifyConfigData(
    val featureKey: String,
    val lastPushTimeKey: String,
    val pushCountKey: String
)
