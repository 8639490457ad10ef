// Stand-in for Compose's Alignment.Vertical under the prettified ui.VerticalAlignment: a name only.
package ui;

public interface VerticalAlignment extends t0.f_2 {
}
