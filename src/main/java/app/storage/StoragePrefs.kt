package app.storage

/** The app's stored settings (listMode: see app.media.saver). */
typealias StoragePrefs = app.settings.AppSettings
