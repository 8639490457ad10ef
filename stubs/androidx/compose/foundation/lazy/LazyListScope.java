// Stand-in for Compose's LazyListScope (real name; r.d_2 is the one LazyColumn builds): items(count, key, contentType,
// itemContent) adds count items; itemContent is (LazyItemScope, index, composer, changed).
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;

public interface LazyListScope {
    void items(int count, Function1 key, Function1 contentType, Object itemContent);
}
