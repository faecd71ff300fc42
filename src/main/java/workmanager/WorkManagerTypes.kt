/*
 * Aliases androidx WorkManager's Schedulers and WorkManagerImpl under local names.
 */
package workmanager

/** WorkManager's scheduler helpers and its implementation under the names app.reactive.WorkOperation uses. */
typealias SchedulerUtils = androidx.work.impl.Schedulers

typealias WorkController = androidx.work.impl.WorkManagerImpl
