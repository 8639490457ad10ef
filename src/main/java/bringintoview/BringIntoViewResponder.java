/*
 * Contract by which a child asks a responder to bring a rectangle into view, with the rectangle
 * supplied lazily by the Function0; the result may be a suspension marker.
 */
package bringintoview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import layout.LayoutCoordinates;

public interface BringIntoViewResponder {
    Object bringChildIntoView(LayoutCoordinates layoutCoordinates, Function0 function0, ContinuationImpl continuation);
}
