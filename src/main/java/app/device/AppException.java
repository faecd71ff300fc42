/*
 * Abstract checked exception with no members of its own, meant for subclassing.
 */
package app.device;

public abstract class AppException extends Exception {
}
