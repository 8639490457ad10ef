// Stand-in for Compose's ClipboardManager (obfuscated p1.z0_2): see p1.i_2.
package p1;

public interface z0_2 {
}
