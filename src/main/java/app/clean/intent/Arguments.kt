package app.clean.intent

import android.graphics.Rect

/** A fragment's arguments from key-value pairs. */
object Arguments {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>) = BundleFactory.create(*pairs)
}

object ListMapper {
    @JvmStatic
    fun map(list: List<*>?, mapper: (Any?) -> Any?): List<Any?> = list?.map(mapper) ?: emptyList()
}

/** Turns one value into another. */
interface ResultMapper {
    fun apply(o: Any?): Any?
}

/** One block of recognized text as the recognizer reports it. */
class RecognizedText(
    @JvmField val text: String,
    @JvmField val boundingBox: Rect?,
    @JvmField val lines: List<*>,
    @JvmField val language: String?,
    @JvmField val confidence: Float,
    @JvmField val children: List<*>,
)
