// Stand-in for Compose's Alignment (obfuscated t0.g_2): a name only, nothing is laid out.
package t0;

public interface g_2 {
}
