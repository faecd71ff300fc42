package app.filemanager.actions

/** A text could not be read as an instant. */
class InstantParseException(message: String) : IllegalArgumentException(message)
