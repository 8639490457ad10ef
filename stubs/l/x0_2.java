// Stand-in for R8-outlined string concatenations (obfuscated l.x0_2).
package l;

public final class x0_2 {
    private x0_2() {
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String i(String a, String b) {
        return a + b;
    }

    public static String o(String a, String b) {
        return a + b;
    }
}
