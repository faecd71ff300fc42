package bytes

/** Glide's byte buffer helpers (toFile, fromFile, ...). */
typealias ByteBufferUtil = com.bumptech.glide.util.ByteBufferUtil
