// Stand-in for Compose's HorizontalAlignElement (ColumnScope.align): an inert modifier element.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement implements t0.o_2 {
    public final Object alignment;

    public HorizontalAlignElement(Object alignment) {
        this.alignment = alignment;
    }
}
