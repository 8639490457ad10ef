// Stand-in for Compose's SkippableUpdater under its prettified name (compose.SkippableUpdater).
package compose;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
