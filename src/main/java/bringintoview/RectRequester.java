/*
 * Responder that maps a child's rectangle into root coordinates and asks the hosting Android View
 * to show it on screen. The View is looked up through the host node's composition locals each time
 * a request comes in.
 */
package bringintoview;

import android.graphics.Rect;
import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import layout.LayoutCoordinates;
import layout.LayoutCoordinatesKt;

import node.CompositionLocalConsumers;

import platform.PlatformLocals;

public final class RectRequester implements BringIntoViewResponder {
    public final BringIntoViewHostNode node;

    public RectRequester(BringIntoViewHostNode node) {
        this.node = node;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates $this$bringChildIntoView, Function0 rect, ContinuationImpl continuation) {
        View view = (View) CompositionLocalConsumers.currentValueOf(this.node, PlatformLocals.viewKey);
        // Position of the child's origin in the root. Translating the child-local rect by it gives
        // root coordinates: rect (0,0,50,20) at offset (10,100) becomes (10,100,60,120).
        long containerOffset = LayoutCoordinatesKt.positionInRoot($this$bringChildIntoView);
        // The provider runs once per call; a null rect means nothing is requested from the View.
        geometry.Rect childRect = (geometry.Rect) rect.invoke();
        geometry.Rect rectInRoot;
        if (childRect != null) {
            rectInRoot = childRect.translate(containerOffset);
        } else {
            rectInRoot = null;
        }
        if (rectInRoot != null) {
            // The int casts truncate the float edges toward zero; immediate=false allows the View
            // to animate or delay the scroll.
            view.requestRectangleOnScreen(new Rect((int) rectInRoot.left, (int) rectInRoot.top, (int) rectInRoot.right, (int) rectInRoot.bottom), false);
        }
        // Completes without suspending, so callers get Unit directly.
        return Unit.INSTANCE;
    }
}
