/*
 * Empty marker interface that only adds Base to its subtypes.
 */
package app.contracts;

public interface Extended extends Base {}
