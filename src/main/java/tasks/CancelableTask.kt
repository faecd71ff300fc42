package tasks

/** A task posted to a handler that may be taken back (removeCallbacks) before it runs. */
abstract class CancelableTask : Runnable
