// Stand-in for Compose's ImageVector (obfuscated d1.f_2): see androidx.compose.ui.graphics.vector.ImageVector.
package d1;

public final class f_2 extends androidx.compose.ui.graphics.vector.ImageVector {
    public f_2(String name) {
        super(name);
    }
}
