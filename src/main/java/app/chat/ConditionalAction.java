/*
 * Runs one of three guarded actions chosen by kind, each gated by flag. Kinds 0 and 1 call the
 * target Function0 only when flag is true. Any other kind treats target as a ChatViewModel and
 * sets pendingRefresh to false only when flag is false.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ConditionalAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 onDismiss = (Function0) target;
                if (flag) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onConfirm = (Function0) target;
                if (flag) {
                    onConfirm.invoke();
                }
                return Unit.INSTANCE;
            }
            // Example: kind 2 with flag true does nothing; with flag false it clears
            // pendingRefresh.
            default: {
                ChatViewModel chatViewModel = (ChatViewModel) target;
                if (!flag) {
                    chatViewModel.pendingRefresh.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
