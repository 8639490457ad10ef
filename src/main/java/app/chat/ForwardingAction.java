/*
 * Runs the wrapped g7.a_2 action and returns the unit value u6.k_2.a. Every kind, including values
 * outside 0–3, makes the same call, so kind does not change what d does.
 */
package app.chat;

public final class ForwardingAction implements g7.a_2 {

    public final int kind;

    public final g7.a_2 delegate;

    public ForwardingAction(g7.a_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.delegate.d();
                break;

            case 1:
                this.delegate.d();
                break;

            case 2:
                this.delegate.d();
                break;

            case 3:
                this.delegate.d();
                break;

            default:
                this.delegate.d();
                break;
        }
        return u6.k_2.a;
    }
}
