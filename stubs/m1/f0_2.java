// Stand-in for Compose's MeasurePolicy (obfuscated m1.f0_2): a name only, nothing is measured.
package m1;

public class f0_2 {
    public final String name;

    public f0_2(String name) {
        this.name = name;
    }
}
