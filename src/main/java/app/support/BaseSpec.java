/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.support;

public abstract class BaseSpec {
}
