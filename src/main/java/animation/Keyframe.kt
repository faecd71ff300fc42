package animation

/** Lottie's keyframe, under the name the decompiled animatable values use. */
typealias Keyframe = com.airbnb.lottie.value.Keyframe<*>
