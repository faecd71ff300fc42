package dialogs

/** Extras a started worker gets. */
typealias DialogBindings = androidx.work.WorkerParameters.RuntimeExtras
