package app.files

/** A file or folder entry of the app's lists; the name some callers give [FileData]. */
typealias FileItem = FileData
