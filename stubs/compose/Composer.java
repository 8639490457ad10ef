// Stand-in for Compose's Composer under its prettified name (compose.Composer): the same object as the composer
// stand-in h0.o_2 (which extends this class); these are the real-named members, each handing on to h0.o_2.
package compose;

public abstract class Composer {
    /** Never inserting: the key-hash slot is read the same way on every pass. */
    public boolean inserting;
    public int compoundKeyHash;

    private h0.o_2 self() {
        return (h0.o_2) this;
    }

    public final boolean changed(Object value) {
        return self().f(value);
    }

    public final boolean changedInt(int value) {
        return self().d(value);
    }

    public final boolean getSkipping() {
        return self().z();
    }

    public final void skipToGroupEnd() {
        self().M();
    }

    public final void startReplaceableGroup(int key) {
        self().R(key);
    }

    public final void endGroup(boolean isNode) {
        self().r(isNode);
    }

    public final Object rememberedValue() {
        return self().H();
    }

    public final void updateRememberedValue(Object value) {
        self().d0(value);
    }

    public final CompositionLocalMap currentLocalMap() {
        return self().n();
    }

    public final void startReusableNode() {
        self().U();
    }

    public final void createNode(Object factory) {
        self().m(factory);
    }

    public final void useNode() {
        self().g0();
    }
}
