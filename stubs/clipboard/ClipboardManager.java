// Stand-in for Compose's ClipboardManager under the prettified clipboard.ClipboardManager (as p1.z0_2).
package clipboard;

public interface ClipboardManager extends p1.z0_2 {
}
