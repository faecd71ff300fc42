/*
 * Aliases a producer scope and a send channel, both of nullable values.
 */
package channels

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/** Decompiled names of a producer's scope and of the channel it sends into. */
typealias ChannelScope = ProducerScope<Any?>
typealias ChannelSink = SendChannel<Any?>
