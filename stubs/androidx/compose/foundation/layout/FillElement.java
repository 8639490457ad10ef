// Stand-in for Compose's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize): an inert modifier element.
package androidx.compose.foundation.layout;

public final class FillElement implements t0.o_2 {
    public final String name;

    FillElement(String name) {
        this.name = name;
    }
}
