/*
 * When d runs, the message's content is wrapped in a w1.e_2 and passed to the clipboard's a
 * method; Unit is returned.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import su.valvoza.android.ValvozaMessage;

/**
 * Copies a message's text to the clipboard. Null content copies an empty string.
 */
public final class CopyMessageTextAction implements g7.a_2 {
    public final p1.z0_2 clipboard;
    public final ValvozaMessage message;

    public CopyMessageTextAction(p1.z0_2 clipboard, ValvozaMessage message) {
        this.clipboard = clipboard;
        this.message = message;
    }

    @Override
    public final Object d() {
        String content = this.message.getContent();
        if (content == null) {
            content = "";
        }
        // The clipboard is cast to p1.i_2 below, so a clipboard of another type throws
        // ClassCastException.
        w1.e_2 text = new w1.e_2(content, null, 6);
        ((p1.i_2) this.clipboard).a(text);
        return Unit.INSTANCE;
    }
}
