package app.media.saver

/** ImageLoadTask kind 29's argument: the flow it forwards into the producer. */
typealias SaverTask = collectors.FlowSource
