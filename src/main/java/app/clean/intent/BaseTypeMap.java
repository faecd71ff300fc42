/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.clean.intent;

public abstract class BaseTypeMap {}
