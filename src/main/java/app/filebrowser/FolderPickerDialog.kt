package app.filebrowser

/** The folder picker dialog (also albums.AlbumController). */
typealias FolderPickerDialog = FileBrowserFragment
