// Stand-in for Compose's DrawTransform (obfuscated i6.c_2): y = rotate(degrees, pivot); nothing is drawn.
package i6;

public class c_2 {
    public void y(float degrees, long pivot) {
    }
}
