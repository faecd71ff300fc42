/*
 * Node that can also return its child nodes as an array.
 */
package app.tasks2;

import app.nodes.Node;

public interface ChildNodes extends Node {
    Node[] getChildren();
}
