package app.channels

import kotlinx.coroutines.channels.ProducerScope

/** Receivers and captured values of ImageLoadTask's channel-producing kinds (2, 8, 29): the producer's scope. */
typealias ChannelEvent = ProducerScope<Any?>
typealias Analytics = ProducerScope<Any?>

/** ImageLoadTask kind 28's argument: the settings holder it rewrites. */
typealias ChannelHost = settings.PreferencesHolder
