/*
 * Two-argument composable content that takes the composer and an int, and renders a label for a
 * pinned or unpinned state. Which constructor is used fixes the mode.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 draws the pin toggle label (PinToggleLabel). Mode 1 draws the pin or unpin label.
 */
public final class PinToggleText implements Function2 {
    public final int mode;
    public final boolean pinned;

    // The int argument is ignored; this constructor always builds mode 0
    public PinToggleText(int ignored, boolean pinned) {
        this.mode = 0;
        this.pinned = pinned;
    }

    public PinToggleText(boolean pinned) {
        this.mode = 1;
        this.pinned = pinned;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                h0.o_2 composer = (h0.o_2) obj;
                ((Number) obj2).intValue();
                // The int argument is unboxed here but not used; h0.q_2.N(1) is passed instead.
                ChatComposablesKt.PinToggleLabel(this.pinned, composer, h0.q_2.N(1));
                return Unit.INSTANCE;
            }
            default: {
                h0.o_2 composer = (h0.o_2) obj;
                // Drawing is skipped through composer.M() only when the low two bits of the int
                // equal 2 and composer.z() holds. Otherwise the text is Открепить when pinned and
                // Закрепить when not.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    f0.q5_2.b(this.pinned ? "Открепить" : "Закрепить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
