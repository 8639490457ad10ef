// Stand-in for Compose's PointerInputChange under the prettified pointer.PointerChange: position (a packed Offset).
package pointer;

public final class PointerChange {
    public final long position;

    public PointerChange(long position) {
        this.position = position;
    }
}
