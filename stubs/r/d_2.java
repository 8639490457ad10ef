// Stand-in for Compose's LazyListIntervalContent (obfuscated r.d_2), the LazyListScope LazyColumn builds: a = its
// intervals (c6.b_2); a(count, key, contentType, itemContent) = items(...).
package r;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class d_2 implements LazyListScope {
    public final c6.b_2 a = new c6.b_2();

    public void a(int count, Function1 key, Function1 contentType, Object itemContent) {
        a.b(count, new androidx.lifecycle.x0_2(key, contentType, itemContent));
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        a(count, key, contentType, itemContent);
    }

    /** Composes every item of every interval, each in a group keyed by its key (or position). */
    void compose(h0.o_2 composer) {
        int index = 0;
        for (Object[] entry : a.intervals) {
            int size = (Integer) entry[0];
            androidx.lifecycle.x0_2 interval = (androidx.lifecycle.x0_2) entry[1];
            for (int i = 0; i < size; i++, index++) {
                Object key = interval.a != null ? interval.a.invoke(i) : null;
                composer.startGroup(key != null ? "item:" + key : "index:" + index);
                h0.o_2.call(interval.c, androidx.compose.foundation.lazy.a_2.INSTANCE, i, composer, 0);
                composer.r(false);
            }
        }
    }
}
