/*
 * Root marker interface with no members that the contract interfaces extend.
 */
package app.contracts;

public interface Base {}
