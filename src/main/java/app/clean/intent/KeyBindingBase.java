/*
 * Abstract base with no members, state or behavior of its own.
 */
package app.clean.intent;

public abstract class KeyBindingBase {}
