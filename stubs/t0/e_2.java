// Stand-in for Compose's Alignment.Horizontal (obfuscated t0.e_2): a name only, nothing is laid out.
package t0;

public interface e_2 {
}
