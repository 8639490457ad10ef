/*
 * Two-argument callback that renders ChatScreens.UserList from the captured users, spacing and
 * selection handler, using the composer it is called with.
 */
package app.chat;

import java.util.List;

public final class UserListLambda implements g7.e_2 {
    public final List users;
    public final float spacing;
    public final g7.c_2 onSelect;

    /**
     * The changed argument is not stored.
     */
    public UserListLambda(List users, float spacing, g7.c_2 onSelect, int changed) {
        this.users = users;
        this.spacing = spacing;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        h0.o_2 composer = (h0.o_2) composerArg;
        int flags = h0.q_2.N(1);
        ChatScreens.UserList(this.users, this.spacing, this.onSelect, composer, flags);
        return u6.k_2.a;
    }
}
