package app.filemanager.actions

/** Texts quoted in error messages. */
object ErrorText {
    /** [text] cut to at most [max] characters, "..." marking a cut (null reads "null"). */
    @JvmStatic
    fun truncate(max: Int, text: String?): String {
        val value = text ?: return "null"
        return if (value.length <= max) value else value.take(max) + "..."
    }
}
