/*
 * Function reference that lets the rect computation be passed around as a plain Function0. invoke
 * forwards the captured ResponderNode, child coordinates and rect provider to
 * ResponderNode.bringChildIntoView$localRect and returns its Rect, or null when that yields none.
 */
package bringintoview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import jvm.ReferenceOwner;

import layout.LayoutCoordinates;

public final class LocalRectFunction extends FunctionReferenceImpl implements Function0 {
    public final Lambda $rectProvider;
    public final ResponderNode $this_bringChildIntoView;
    public final LayoutCoordinates $this_calculateRect;

    public LocalRectFunction(ResponderNode node, LayoutCoordinates coordinates, Function0 rectProvider) {
        // These arguments only describe the reference (arity 0, owner, name, signature); invoke
        // below does not use them, so they do not change what it computes.
        super(0, ReferenceOwner.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.$this_bringChildIntoView = node;
        this.$this_calculateRect = coordinates;
        this.$rectProvider = (Lambda) rectProvider;
    }

    @Override
    public final Object invoke() {
        LayoutCoordinates coordinates = this.$this_calculateRect;
        Lambda rectProvider = this.$rectProvider;
        return ResponderNode.bringChildIntoView$localRect(this.$this_bringChildIntoView, coordinates, (Function0) rectProvider);
    }
}
