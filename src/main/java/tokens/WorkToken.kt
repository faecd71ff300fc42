package tokens

/** WorkManager's start/stop token under the decompiled name (allaTia.Dispatcher). */
typealias WorkToken = androidx.work.impl.StartStopToken
