/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package app.clean.intent;

public abstract class EmptyBase {
}
