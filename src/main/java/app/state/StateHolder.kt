/*
 * Names a state flow whose values may be of any type.
 */
package app.state

typealias StateHolder = kotlinx.coroutines.flow.MutableStateFlow<Any?>
