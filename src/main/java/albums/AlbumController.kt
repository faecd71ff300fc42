package albums

// The folder picker dialog.
typealias AlbumController = app.filebrowser.FileBrowserFragment
