/*
 * Every entry uses matchMode 0, so no name is quoted, and only APK carries a category. Queries
 * therefore tell entries apart by which constant they pass, not by the column text.
 */
package app.media

/**
 * A MediaStore column (or group of file extensions) named in the media queries FileOps builds:
 * [paths] are the column names (or extensions), [matchMode] 1 quotes them, 0 writes them as they are,
 * and [category] is the file type a group of extensions stands for (null for a column).
 */
enum class KeyField(val paths: List<String>, val matchMode: Int, val category: Int?) {
    DATE_TAKEN(listOf("datetaken"), 0, null),
    _DATA(listOf("_data"), 0, null),
    DATE_ADDED(listOf("date_added"), 0, null),
    DATE_MODIFIED(listOf("date_modified"), 0, null),
    DURATION(listOf("duration"), 0, null),
    _ID(listOf("_id"), 0, null),
    WIDTH(listOf("width"), 0, null),
    HEIGHT(listOf("height"), 0, null),
    MIME_TYPE(listOf("mime_type"), 0, null),
    /**
     * Shares its column with DATE_ADDED, just as DATA shares "_data" with _DATA and AUDIO_DURATION
     * shares "duration" with DURATION.
     */
    AUDIO_DATE_ADDED(listOf("date_added"), 0, null),
    DATA(listOf("_data"), 0, null),
    AUDIO_DURATION(listOf("duration"), 0, null),

    // Installable packages (file type 1: its icon is read from the archive)
    APK(listOf("apk"), 0, 1),
}
