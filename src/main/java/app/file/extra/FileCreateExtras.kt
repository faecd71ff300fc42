package app.file.extra

/** [FileCreateExtra] for a folder given as path segments of any type (each taken as its string). */
fun FileCreateExtra(paths: List<*>?, hideSwitch: Boolean): FileCreateExtra =
    FileCreateExtra(paths?.map { it.toString() }, hideSwitch)
