/*
 * Immutable message parts with getter-style accessors. Absent text yields the shared empty
 * TextModel rather than null, so only hasText tells absent text from empty text.
 */
package proto

/** A message button: colour and optional text. */
class ButtonModelSpec(private val color: String = "", private val text: TextModel? = null) {
    fun getColor(): String = color

    fun hasText(): Boolean = text != null

    /**
     * A button built without text returns TextModel.getDefaultInstance(), whose text and colour
     * are empty strings.
     */
    fun getText(): TextModel = text ?: TextModel.getDefaultInstance()

    companion object {
        private val DEFAULT = ButtonModelSpec()

        @JvmStatic
        fun getDefaultInstance(): ButtonModelSpec = DEFAULT
    }
}

/** A message text: its text and colour. */
class TextModel(private val text: String = "", private val color: String = "") {
    fun getText(): String = text

    fun getColor(): String = color

    companion object {
        private val DEFAULT = TextModel()

        @JvmStatic
        fun getDefaultInstance(): TextModel = DEFAULT
    }
}

/** A message action: the URL it opens. */
class ReflectionHelper(private val url: String = "") {
    fun getUrl(): String = url
}
