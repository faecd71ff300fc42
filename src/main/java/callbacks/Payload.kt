package callbacks

/** A value handed on unchanged to a suspend callback (ImageLoadTask kind 13). */
typealias Payload = Any
