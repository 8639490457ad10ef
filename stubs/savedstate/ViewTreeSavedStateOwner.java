// Stand-in for AndroidX savedstate's androidx.savedstate.ViewTreeSavedStateRegistryOwner under the prettified name
// savedstate.ViewTreeSavedStateOwner: get/set hand on to the real one. (The same prettified name is also the return
// type of compose's getModifierLocalScope in bringintoview/ResponderNode, hence an interface.)
package savedstate;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public interface ViewTreeSavedStateOwner {
    static SavedStateRegistryOwner get(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    static void set(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
