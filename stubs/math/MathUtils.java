// Stand-in for Kotlin's kotlin.ranges.RangesKt.coerceIn and kotlin.comparisons.ComparisonsKt.compareValues under the
// prettified name math.MathUtils.
package math;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
