// Stand-in for the type of Compose's Composer.Empty (obfuscated h0.r0_2): the marker of an unwritten slot.
package h0;

public final class r0_2 {
    r0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
