package app.chat;

import su.valvoza.android.ValvozaMessage;

/**
 * Launches a reaction toggle with the given text for the captured message
 * on the view model's scope.
 */
public final class ReactionToggleAction implements g7.c_2 {
   public final ValvozaMessage message;
   public final ChatViewModel viewModel;

   public ReactionToggleAction(ChatViewModel viewModel, ValvozaMessage message) {
      this.viewModel = viewModel;
      this.message = message;
   }

   @Override
   public final Object i(Object value) {
      String text = (String) value;
      ChatViewModel viewModel = this.viewModel;
      ValvozaMessage message = this.message;
      q7.x_2.p(viewModel.getScope(), null, new ReactionToggle(viewModel, message, text, null), 3);
      return u6.k_2.a;
   }
}
