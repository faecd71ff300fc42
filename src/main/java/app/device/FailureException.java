/*
 * Final checked exception that adds no fields, message or constructors of its own.
 */
package app.device;

public final class FailureException extends Exception {
}
