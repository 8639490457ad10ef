// Stand-in for Compose's CompositionLocalMap under its prettified name (compose.CompositionLocalMap); h0.h1_2 is one.
package compose;

public interface CompositionLocalMap {
}
