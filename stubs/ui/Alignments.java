// Stand-in for Compose's Alignment.Companion under the prettified ui.Alignments (as t0.b_2).
package ui;

public final class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = t0.b_2.n;

    private Alignments() {
    }
}
