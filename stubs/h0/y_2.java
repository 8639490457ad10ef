// Stand-in for Compose's AndroidUiFrameClock frame callback (obfuscated h0.y_2), used only by the library internals in
// app/sheet: a Choreographer.FrameCallback doing nothing.
package h0;

import android.view.Choreographer;

public class y_2 implements Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
