package app.clean.ui

/** The app-manager page's view model under the name the search block uses (progressMutable: see app.media.saver). */
typealias QueryViewModel = AppManagerViewModel
