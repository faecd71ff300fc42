package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

/**
 * The work behind [RecycleBinViewModel.setItems] under the name it launches it by: the first commit's
 * browser.CoroutineDriver, state 0 (the selected entries are restored or deleted for good, their rows leave
 * the database and the view model's list; the state then turns 4, done).
 */
typealias ItemsUpdateTask = browser.CoroutineDriver
