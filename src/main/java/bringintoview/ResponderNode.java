/*
 * Modifier node that acts as a bring-into-view responder and publishes itself under the
 * RelocationDefaults key. A child's request enters bringChildIntoView, which builds a
 * RequesterScope and runs BringIntoViewSuspendLambda inside coroutineScope, so the call completes
 * only once both launched jobs do. bringChildIntoView$localRect converts the child's rectangle
 * into this node's space using the coordinates stored by setCoordinates.
 */
package bringintoview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function0;

import geometry.Rect;

import host.HostOwner;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import layout.LayoutCoordinates;

import math.CloseableUtils;

import modifierlocal.ModifierLocal;
import modifierlocal.ModifierLocalScope;

import requests.RequesterScope;

public final class ResponderNode extends BringIntoViewHostNode implements BringIntoViewResponder {
    public final HostOwner host;
    public final ModifierLocalScope localsNode;

    public ResponderNode(HostOwner host) {
        this.host = host;
        ModifierLocal modifierLocalKey = RelocationDefaults.modifierLocalKey;
        ModifierLocalScope locals = new ModifierLocalScope(modifierLocalKey);
        // Seeds the local's state with this node, so the scope provides this responder as the
        // key's value.
        locals.state.setValue(this);
        this.localsNode = locals;
    }

    @Override
    public final ModifierLocalScope getModifierLocalScope() {
        return this.localsNode;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates $this$bringChildIntoView, Function0 rectProvider, ContinuationImpl $completion) {
        RequesterScope scope = new RequesterScope(this, $this$bringChildIntoView, rectProvider);
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new BringIntoViewSuspendLambda(this, $this$bringChildIntoView, rectProvider, scope, null), $completion);
        // Passes suspension up to the caller; otherwise the scope has already finished and Unit is
        // returned.
        if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineScope;
        }
        return Unit.INSTANCE;
    }

    // Child rectangle in this node's coordinates, or null while either side is detached.
    public static final Rect bringChildIntoView$localRect(ResponderNode $this, LayoutCoordinates $this$calculateRect, Function0 rectProvider) {
        Rect it;
        LayoutCoordinates hostCoordinates = $this.coordinates;
        // Coordinates that were never set or are detached are treated as null.
        if (!(hostCoordinates != null && hostCoordinates.isAttached())) {
            hostCoordinates = null;
        }
        if (hostCoordinates != null) {
            LayoutCoordinates localCoordinates = $this$calculateRect;
            if (!localCoordinates.isAttached()) {
                localCoordinates = null;
            }
            if (localCoordinates != null) {
                // The provider is invoked only when both the host and the child are attached.
                Rect rect = (Rect) rectProvider.invoke();
                if (rect == null) {
                    it = null;
                } else {
                    // Bounding box of the child in host space; its top-left corner is the offset
                    // added to the child-local rect, so a child at (30,40) with rect (0,0,10,10)
                    // gives (30,40,40,50).
                    Rect localRectOfTarget = hostCoordinates.localBoundingBoxOf(localCoordinates, false);
                    it = rect.translate(CloseableUtils.pack(localRectOfTarget.left, localRectOfTarget.top));
                }
                if (it != null) {
                    return it;
                }
            }
        }
        return null;
    }
}
