/*
 * Empty marker interface between Base and Handler2 in the contract hierarchy.
 */
package app.contracts;

public interface Node extends Base {}
