/*
 * Restart callback for ChatComposablesKt.actionButton. It keeps the button's text, icon, enabled
 * flag, click and content lambdas along with the caller's change flags. On invoke it re-runs
 * actionButton with the composer it is given.
 */
package app.chat;

import compose.Composer;
import compose.ThemeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeButtonHost implements Function2 {
    public final String text;
    public final Integer iconRes;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function4 content;
    public final int changed;

    public ComposeButtonHost(String str, Integer num, boolean z, Function0 onClick, Function4 content, int i) {
        this.text = str;
        this.iconRes = num;
        this.enabled = z;
        this.onClick = onClick;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int p1 = ThemeProvider.updateChangedFlags(this.changed | 1);
        ChatComposablesKt.actionButton(this.text, this.iconRes, this.enabled, this.onClick, this.content, composer, p1);
        return Unit.INSTANCE;
    }
}
