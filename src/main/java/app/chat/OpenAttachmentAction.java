/*
 * No-argument action that launches AttachmentOpener for the stored message on the view model's
 * scope.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import su.valvoza.android.ValvozaMessage;

public final class OpenAttachmentAction implements Function0 {
    public final ChatViewModel viewModel;
    public final ValvozaMessage message;

    public OpenAttachmentAction(ChatViewModel viewModel, ValvozaMessage message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        ChatViewModel viewModel = this.viewModel;
        ValvozaMessage message = this.message;
        // getClass throws NullPointerException on a null view model and the message is checked
        // next, so a null in either field fails before any job launches.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(message, "message");
        q7.x_2.p(viewModel.getScope(), null, new AttachmentOpener(message, viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
