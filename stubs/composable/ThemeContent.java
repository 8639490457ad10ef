// Stand-in for Compose's ComposableLambdaImpl under the prettified name composable.ThemeContent: (key, block, tracked),
// the root content MainActivity hands to ComposeView.setContent.
package composable;

public final class ThemeContent extends p0.a_2 {
    public ThemeContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
