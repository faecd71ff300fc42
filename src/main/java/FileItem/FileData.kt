package FileItem

// The decompiled code names the file entry "FileItem.FileData"; it is app.files.FileData.
typealias FileData = app.files.FileData
