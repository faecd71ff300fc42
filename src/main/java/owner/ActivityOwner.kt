package owner

/** Glide's load options, under the name the decompiled model loaders use. */
typealias ActivityOwner = com.bumptech.glide.load.Options
