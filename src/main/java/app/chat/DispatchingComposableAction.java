/*
 * Restart callback that re-runs one of three composables chosen by kind: labeledField (0),
 * userItem (1) or messageItem (2). The three constructors fill the shared fields differently, so
 * the field names fit only some kinds. invoke casts each field back to the type its constructor
 * stored, takes the composer from the first argument and passes updated change flags.
 */
package app.chat;

import compose.Composer;
import compose.ThemeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import su.valvoza.android.ValvozaMessage;
import su.valvoza.android.ValvozaUser;
import ui.Modifier;

public final class DispatchingComposableAction implements Function2 {
    public final int kind;
    public final String title;
    /**
     * Holds onSelect for kind 0, onReply for kind 1 and the message for kind 2.
     */
    public final Object message;
    /**
     * Holds the text for kinds 0 and 2 and the user for kind 1.
     */
    public final Object fileName;
    /**
     * Holds a Modifier for kind 0 and a Function0 for kinds 1 and 2.
     */
    public final Object onClick;
    public final int changed;

    public DispatchingComposableAction(String str, Function1 onSelect, String fileName, Modifier modifier, int i) {
        this.kind = 0;
        this.title = str;
        this.message = onSelect;
        this.fileName = fileName;
        this.onClick = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Function1 onSelect = (Function1) this.message;
                String shareText = (String) this.fileName;
                Modifier modifier = (Modifier) this.onClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ThemeProvider.updateChangedFlags(this.changed | 1);
                ChatComposablesKt.labeledField(this.title, onSelect, shareText, modifier, composer, flags);
                break;
            }
            case 1: {
                ValvozaUser user = (ValvozaUser) this.fileName;
                Function2 onReply = (Function2) this.message;
                Function0 onEdit = (Function0) this.onClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 builds its flags from the constant 1 and passes the stored changed value
                // as a separate last argument.
                int flags = ThemeProvider.updateChangedFlags(1);
                ChatComposablesKt.userItem(user, this.title, onReply, onEdit, composer, flags, this.changed);
                break;
            }
            default: {
                ValvozaMessage msg = (ValvozaMessage) this.message;
                String text = (String) this.fileName;
                Function0 onEdit = (Function0) this.onClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ThemeProvider.updateChangedFlags(this.changed | 1);
                ChatComposablesKt.messageItem(msg, this.title, text, onEdit, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * kind 2. message holds the ValvozaMessage and onClick holds onDelete.
     */
    public DispatchingComposableAction(ValvozaMessage valvozaMessage, String str, String str4, Function0 onDelete, int i) {
        this.kind = 2;
        this.message = valvozaMessage;
        this.title = str;
        this.fileName = str4;
        this.onClick = onDelete;
        this.changed = i;
    }

    public DispatchingComposableAction(ValvozaUser user, String str, Function2 onReply, Function0 onEdit, int i, int i2) {
        this.kind = 1;
        this.fileName = user;
        this.title = str;
        this.message = onReply;
        this.onClick = onEdit;
        this.changed = i2;
    }
}
