/*
 * Binds one ValvozaMessage to a single-argument callback, giving a no-argument action. d() invokes
 * the callback with that message and returns Unit.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import su.valvoza.android.ValvozaMessage;

public final class MessageAction implements g7.a_2 {
    public final Function1 callback;
    public final ValvozaMessage message;

    public MessageAction(Function1 callback, ValvozaMessage valvozaMessage) {
        this.callback = callback;
        this.message = valvozaMessage;
    }

    @Override
    public final Object d() {
        this.callback.invoke(this.message);
        return Unit.INSTANCE;
    }
}
