// Stand-in for Compose's Arrangement.spacedBy (obfuscated q.f_2, SpacedAligned): the spacing, kept and not used.
package q;

public final class f_2 implements d_2, b_2 {
    public final float a;

    public f_2(float space) {
        this.a = space;
    }
}
