package message

/** A text with its colour. */
data class MessageText(val text: String?, val hexColor: String?)

/** A button: its text and background colour. */
data class MessageButton(val text: MessageText, val buttonHexColor: String?)

/** What tapping does: open [actionUrl], shown on [button]. */
data class MessageAction(val actionUrl: String?, val button: MessageButton?)
