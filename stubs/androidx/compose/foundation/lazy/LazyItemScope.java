// Stand-in for Compose's LazyItemScope (real name): the scope a lazy item's content runs in (androidx.compose.foundation.lazy.a_2).
package androidx.compose.foundation.lazy;

public interface LazyItemScope {
}
