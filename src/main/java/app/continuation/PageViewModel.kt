package app.continuation

// The app-manager list view model.
typealias PageViewModel = coroutine.AdOverlayController
