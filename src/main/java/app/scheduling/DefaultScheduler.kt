/*
 * Lets call sites name a coroutine dispatcher under this alias.
 */
package app.scheduling

typealias DefaultScheduler = kotlinx.coroutines.CoroutineDispatcher
