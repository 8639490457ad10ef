/*
 * Compares two u6.e_2 objects by their f field cast to Instant; compareValues sorts a null f
 * before any non-null one.
 */
package app.chat;

import java.time.Instant;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class InstantComparator implements Comparator {
    // Pairs of (message, Instant), oldest first.
    @Override
    public final int compare(Object t, Object t1) {
        return ComparisonsKt.compareValues((Instant) ((u6.e_2) t).f, (Instant) ((u6.e_2) t1).f);
    }
}
