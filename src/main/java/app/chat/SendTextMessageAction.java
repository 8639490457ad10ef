package app.chat;

import clipboard.AndroidClipboard;
import clipboard.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import su.valvoza.android.ValvozaMessage;
import textmodel.AnnotatedText;

/**
 * Copies a message's text to the clipboard. Null content copies an empty string.
 */
public final class SendTextMessageAction implements g7.a_2 {
    public final ClipboardManager sender;
    public final ValvozaMessage message;

    public SendTextMessageAction(ClipboardManager sender, ValvozaMessage message) {
        this.sender = sender;
        this.message = message;
    }

    @Override
    public final Object d() {
        String content = this.message.getContent();
        if (content == null) {
            content = "";
        }
        AnnotatedText text = new AnnotatedText(content, null, 6);
        ((AndroidClipboard) this.sender).setText(text);
        return Unit.INSTANCE;
    }
}
