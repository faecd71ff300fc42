/*
 * Abstract class with no members, so subclasses inherit nothing beyond Object.
 */
package app.clean.intent;

public abstract class BaseHolder {
}
