// Stand-in for Compose's ComposeUiNode.Companion members under the prettified node.NodeSetters (as o1.i_2).
package node;

public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final KeyHashSetter SET_MEASURE_POLICY = new KeyHashSetter();
    public static final KeyHashSetter SET_LOCAL_MAP = new KeyHashSetter();
    public static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter();

    private NodeSetters() {
    }
}
