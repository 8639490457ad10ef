// Stand-in for Material3's SnackbarData (obfuscated f0.t3_2): the message, the action's label and what it does.
package f0;

import kotlin.jvm.functions.Function0;

public class t3_2 {
    public final String message;
    public final String actionLabel;
    public final Function0 onAction;

    public t3_2(String message, String actionLabel, Function0 onAction) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
    }
}
