// Stand-in for Compose's Arrangement.Horizontal (obfuscated q.d_2): a name only, nothing is laid out.
package q;

public interface d_2 {
}
