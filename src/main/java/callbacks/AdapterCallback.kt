package callbacks

// Bridge: the filter dialog's settings-prompt task: the merged suspend lambda app.continuation.ImageLoadTask,
// whose kind 17 sets the previewed image as wallpaper.
typealias AdapterCallback = app.continuation.ImageLoadTask
