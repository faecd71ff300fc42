package ads

/** The download state holder whose progress callback AdLoadTask reports to. */
typealias AdTimer = app.tasks.runnable.AdStateHolder
