// Stand-in for Compose's Alignment.Vertical (obfuscated t0.f_2): a name only, nothing is laid out.
package t0;

public interface f_2 {
}
