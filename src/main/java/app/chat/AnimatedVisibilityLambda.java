/*
 * Draws one of two chat contents inside an AnimatedVisibility scope: kind 0 draws
 * ChatScreens.NoticeContent, and every other kind draws ChatScreens.IndicatorContent.
 */
package app.chat;

public final class AnimatedVisibilityLambda
implements g7.f_2 {
    public final int kind;

    public AnimatedVisibilityLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        u6.k_2 unit = u6.k_2.a;
        l.x_2 scope = (l.x_2)scopeArg;
        h0.o_2 composer = (h0.o_2)composerArg;
        Integer changed = (Integer)changedArg;
        // Case 0 has no body and falls out of the switch to the NoticeContent call below it, while
        // the default branch returns first.
        switch (kind) {
            default: {
                h7.j_2.e(scope, "$this$AnimatedVisibility");
                ChatScreens.IndicatorContent(0, composer);
                return unit;
            }
            case 0: 
        }
        h7.j_2.e(scope, "$this$AnimatedVisibility");
        ChatScreens.NoticeContent(null, composer, 0);
        return unit;
    }
}
