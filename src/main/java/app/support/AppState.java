/*
 * Empty annotation type; the handlers' static blocks use its class object as registry keys.
 */
package app.support;

public @interface AppState {
}
