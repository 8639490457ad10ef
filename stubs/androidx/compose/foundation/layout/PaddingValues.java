// Stand-in for Compose's PaddingValues (real name): the paddings, kept and not laid out; ZERO is what Scaffold hands on.
package androidx.compose.foundation.layout;

public final class PaddingValues {
    public static final PaddingValues ZERO = new PaddingValues(0f, 0f, 0f, 0f);

    public final float start, top, end, bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
