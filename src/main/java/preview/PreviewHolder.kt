package preview

// The preview "more" dialog, holding the previewed file in source.
typealias PreviewHolder = app.sort.ui.FilterSettings
