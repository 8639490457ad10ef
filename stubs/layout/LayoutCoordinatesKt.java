// Stand-in for Compose's LayoutCoordinatesKt under the prettified layout.LayoutCoordinatesKt: positionInRoot (0, 0).
package layout;

public final class LayoutCoordinatesKt {
    private LayoutCoordinatesKt() {
    }

    public static long positionInRoot(LayoutCoordinates coordinates) {
        return 0L;
    }
}
