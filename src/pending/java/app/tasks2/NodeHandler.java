/*
 * CacheRecord that, on dispatch, has the NodeReader create a node under its fixed parent with the
 * record's key and index, then hands that node to emit.
 */
package app.tasks2;

import app.nodes.Node;
import app.reader.NodeReader;

public abstract class NodeHandler extends CacheRecord {
    public final Node parent;

    public abstract void emit(Object obj, int i, Object obj2);

    public NodeHandler(Node node) {
        this.parent = node;
    }

    @Override
    public void dispatch(NodeReader nodeReader, int i, Object obj) {
        emit(obj, i, nodeReader.createNode(key(), i, this.parent, null));
    }
}
