// Stand-in for Compose's InsetsListener (obfuscated q.a0): listens to nothing (no window insets here).
package q;

import android.view.View;

public final class a0 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
