/*
 * Gives Java callers static, synchronous entry points that parse a Lottie composition from a JSON
 * stream or a zip stream, handing the optional cache key to LottieCompositionFactory. Each call
 * blocks the calling thread and returns Lottie's result wrapper, which carries either the
 * composition or the failure.
 */
package animation

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Lottie's composition result. */
typealias AnimationResult = LottieResult<LottieComposition>

/** Parses Lottie animations (Lottie's LottieCompositionFactory). */
object AnimationFactory {
    @JvmStatic
    fun fromJsonStream(stream: InputStream, cacheKey: String?): AnimationResult =
        LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)

    @JvmStatic
    fun fromZipStream(context: Context?, stream: ZipInputStream, cacheKey: String?): AnimationResult =
        LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey)
}
