/*
 * Lets this package name app.util.dispatch.IntervalTimer; both names denote one type.
 */
package app.tasks

typealias IntervalTimer = app.util.dispatch.IntervalTimer
