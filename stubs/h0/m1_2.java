// Stand-in for Compose's RecomposeScopeImpl (obfuscated h0.m1_2): d = the restart block, kept and never needed
// (every pass runs the whole content).
package h0;

public final class m1_2 {
    public Object d;
}
