// Stand-ins for Material3's windows under their real names, for composables written anew; each shows its content in
// place (no window): AlertDialog (icon, title, text, then the confirm and dismiss buttons), Dialog, ModalBottomSheet
// (content: ColumnScope), DropdownMenu (content only while expanded), Scaffold (topBar, content with PaddingValues,
// bottomBar, floatingActionButton, snackbarHost).
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class DialogsKt {
    private DialogsKt() {
    }

    /**
     * This stub ignores onDismissRequest, whereas Material3's AlertDialog calls it on a back press
     * or a tap outside the dialog.
     */
    public static void AlertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier,
            Object dismissButton, Object icon, Object title, Object text, h0.o_2 composer, int changed) {
        composer.scope(-1452425542, modifier, null, null, null, null);
        composer.content(icon, null);
        composer.content(title, null);
        composer.content(text, null);
        composer.content(confirmButton, null);
        composer.content(dismissButton, null);
        composer.r(false);
    }

    public static void Dialog(Function0 onDismissRequest, Object content, h0.o_2 composer, int changed) {
        composer.scope(1261690337, null, null, null, null, null);
        composer.content(content, null);
        composer.r(false);
    }

    public static void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier, Object sheetState,
            Object content, h0.o_2 composer, int changed) {
        composer.scope(-1896838498, modifier, null, null, null, null);
        composer.content(content, q.t_2.INSTANCE);
        composer.r(false);
    }

    public static void DropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, Object content,
            h0.o_2 composer, int changed) {
        if (expanded) {
            composer.scope(-1734476536, modifier, null, null, null, null);
            composer.content(content, q.t_2.INSTANCE);
            composer.r(false);
        } else {
            composer.R(-1734476535);
            composer.r(false);
        }
    }

    /**
     * This stub always hands content PaddingValues.ZERO, whereas Material3's Scaffold passes
     * padding measured from its top and bottom bars.
     */
    public static void Scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, Object content, h0.o_2 composer, int changed) {
        composer.scope(-1219521777, modifier, null, null, null, null);
        composer.content(topBar, null);
        composer.content(content, androidx.compose.foundation.layout.PaddingValues.ZERO);
        composer.content(bottomBar, null);
        composer.content(floatingActionButton, null);
        composer.content(snackbarHost, null);
        composer.r(false);
    }
}
