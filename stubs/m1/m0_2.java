// Stand-in for Compose's Placeable.PlacementScope (obfuscated m1.m0_2), used only by the library internals in app/sheet:
// c = placeWithLayer (nothing is placed).
package m1;

public class m0_2 {
    public static void c(n0_2 placeable, int x, int y, float zIndex) {
    }
}
