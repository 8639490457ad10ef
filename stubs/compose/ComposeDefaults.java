// Stand-in for activity-compose's ComponentActivityKt defaults under the prettified compose.ComposeDefaults:
// layoutParams = DefaultActivityContentLayoutParams (match_parent both ways).
package compose;

import android.view.ViewGroup;

public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private ComposeDefaults() {
    }
}
