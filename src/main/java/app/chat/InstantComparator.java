package app.chat;

import java.time.Instant;
import java.util.Comparator;

import math.MathUtils;

public final class InstantComparator implements Comparator {
    // Pairs of (message, Instant), oldest first.
    @Override
    public final int compare(Object t, Object t1) {
        return MathUtils.compare((Instant) ((u6.e_2) t).f, (Instant) ((u6.e_2) t1).f);
    }
}
