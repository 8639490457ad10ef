// Stand-in for Compose's Recomposer.State (obfuscated h0.n1_2), used only by the library internals in app/sheet.
package h0;

public enum n1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
