// Stand-in for AndroidX lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner, merged under the name
// androidx.lifecycle.ViewTreeOwners: each hands on to the real one.
package androidx.lifecycle;

import android.view.View;

public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static LifecycleOwner getLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
