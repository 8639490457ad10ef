// Stand-in for Compose's Spacer under the prettified results.ResultKt.spacer (ChatListItemRenderer), as q2.e_2.a.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void spacer(compose.Composer composer, androidx.compose.ui.Modifier modifier) {
        q2.e_2.a((h0.o_2) composer, modifier);
    }
}
