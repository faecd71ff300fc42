package app.files

import app.media.KeyField

/** One media table of a query: its [name], the columns it reads ([fields]) or a single column ([data]). */
class MediaFileScanner(
    val name: String,
    val fields: List<KeyField>?,
    val data: KeyField?,
)
