/*
 * Lets code name app.loading.LoadListTask as LoadPagesTask; both names denote one class.
 */
package loader

typealias LoadPagesTask = app.loading.LoadListTask
