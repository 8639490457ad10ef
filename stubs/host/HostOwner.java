// Stand-in for Compose's BringIntoViewParent owner under the prettified host.HostOwner (used only by the library
// internals in bringintoview).
package host;

public interface HostOwner {
}
