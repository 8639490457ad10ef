// Stand-in for Compose's Image under its real name, for composables written anew: nothing is drawn; recorded as its
// content description when it has one.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(Object bitmap, String contentDescription, Modifier modifier, h0.o_2 composer, int changed) {
        if (contentDescription != null) {
            composer.text(contentDescription, modifier);
        }
    }
}
