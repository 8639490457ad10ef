// Stand-in for Compose's ComposeUiNode.Constructor under the prettified node.NodeConstructor (as o1.n_2).
package node;

public final class NodeConstructor extends o1.n_2 {
}
