// Stand-in for Compose's CompositionLocalMap (obfuscated h0.h1_2): handed to the node setters, which keep nothing.
package h0;

public final class h1_2 implements compose.CompositionLocalMap {
}
