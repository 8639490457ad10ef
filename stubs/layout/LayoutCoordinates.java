// Stand-in for Compose's LayoutCoordinates under the prettified layout.LayoutCoordinates (used only by the library
// internals in bringintoview): nothing is laid out, so nothing is attached.
package layout;

public class LayoutCoordinates {
    public boolean isAttached() {
        return false;
    }

    public geometry.Rect localBoundingBoxOf(LayoutCoordinates other, boolean clipBounds) {
        return new geometry.Rect(0f, 0f, 0f, 0f);
    }
}
