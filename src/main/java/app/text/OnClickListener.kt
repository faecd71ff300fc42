/*
 * Appends a string to a builder as a double-quoted JSON string literal, escaping as it goes.
 */
package app.text

/** JSON text helper: writes a string as a quoted, escaped JSON string. */
object OnClickListener {
    @JvmStatic
    fun appendQuoted(value: String, builder: StringBuilder) {
        builder.append('"')
        for (c in value) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                '\b' -> builder.append("\\b")
                '\u000C' -> builder.append("\\f")
                else -> if (c < ' ') builder.append(String.format("\\u%04x", c.code)) else builder.append(c)
            }
        }
        builder.append('"')
    }
}
