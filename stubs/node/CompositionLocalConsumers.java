// Stand-in for Compose's CompositionLocalConsumerModifierNodeKt under the prettified node.CompositionLocalConsumers:
// currentValueOf(node, local) = the local's value (its default; no node tree here).
package node;

public final class CompositionLocalConsumers {
    private CompositionLocalConsumers() {
    }

    public static Object currentValueOf(Object node, h0.l2_2 local) {
        return local.defaultValue();
    }
}
