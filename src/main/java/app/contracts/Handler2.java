/*
 * Empty marker that sits below Node, and so also below Base.
 */
package app.contracts;

public interface Handler2 extends Node {}
