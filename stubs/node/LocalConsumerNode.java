// Stand-in for Compose's CompositionLocalConsumerModifierNode under the prettified node.LocalConsumerNode.
package node;

public interface LocalConsumerNode {
}
