// Stand-in for Compose's ClipboardManager under the prettified clipboard.ClipboardManager (p1.z0_2 is the same type).
package clipboard;

public interface ClipboardManager {
}
