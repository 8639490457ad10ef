/*
 * When invoked, sends navigator to the route for a fixed tab index.
 */
package app.chat;

public final class TabNavigation implements g7.a_2 {
    public final int tabIndex;
    public final g7.c_2 navigator;

    public TabNavigation(g7.c_2 navigator, int tabIndex) {
        this.tabIndex = tabIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object d() {
        // Indices 0, 1 and 2 go to chats, contacts and settings; every other value, including
        // negatives, goes to profile.
        switch (tabIndex) {
            case 0:
                navigator.i("chats");
                break;
            case 1:
                navigator.i("contacts");
                break;
            case 2:
                navigator.i("settings");
                break;
            default:
                navigator.i("profile");
                break;
        }
        return u6.k_2.a;
    }
}
