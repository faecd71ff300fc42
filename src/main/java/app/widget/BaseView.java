/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.widget;

public abstract class BaseView {}
