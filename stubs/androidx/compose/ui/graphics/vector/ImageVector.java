// Stand-in for Compose's ImageVector (real name; the obfuscated d1.f_2 extends it): only its name is kept -- an Icon
// without a content description is recorded on the screen as "icon:<name>".
package androidx.compose.ui.graphics.vector;

public class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
