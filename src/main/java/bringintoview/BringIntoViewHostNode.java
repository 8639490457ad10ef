/*
 * Base for bring-into-view modifier nodes: it keeps the latest coordinates passed to
 * setCoordinates and owns a RectRequester that reads composition locals through this node.
 */
package bringintoview;

import layout.LayoutCoordinates;

import modifier.ModifierNodeBase;

import modifierlocal.ModifierLocalNode;

import node.LayoutAwareModifierNode;
import node.LocalConsumerNode;

public abstract class BringIntoViewHostNode extends ModifierNodeBase implements ModifierLocalNode, LayoutAwareModifierNode, LocalConsumerNode {
    /**
     * Null until setCoordinates runs; ResponderNode also checks isAttached before using it.
     */
    public LayoutCoordinates coordinates;
    public final RectRequester requester = new RectRequester(this);

    @Override
    public final void setCoordinates(LayoutCoordinates layoutCoordinates) {
        this.coordinates = layoutCoordinates;
    }
}
