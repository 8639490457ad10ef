// Stand-in for Compose's Modifier under its prettified name (ui.Modifier): between the real-named
// androidx.compose.ui.Modifier and the obfuscated t0.o_2, which every modifier here is.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
