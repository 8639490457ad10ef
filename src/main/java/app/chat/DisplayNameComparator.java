package app.chat;

import java.util.Comparator;

import su.valvoza.android.ValvozaUser;

/**
 * Orders ValvozaUser values by getDisplayName using the wrapped comparator. Arguments of any other
 * type throw ClassCastException.
 */
public final class DisplayNameComparator implements Comparator {
    public final Comparator delegate;

    public DisplayNameComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.delegate.compare(((ValvozaUser) obj).getDisplayName(), ((ValvozaUser) obj2).getDisplayName());
    }
}
