// Stand-in for Compose's Shape (obfuscated z0.d0_2): a name only, nothing is drawn.
package z0;

public interface d0_2 {
}
