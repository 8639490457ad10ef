/*
 * Re-enters ChatViewModel.loadPinnedMessage whenever it is resumed through p. p stores the result,
 * sets the sign bit of state, and passes itself with null as the second argument.
 */
package app.chat;

public final class PinnedMessageContinuation extends a7.c_2 {
   public ChatViewModel model;

   public Object result;

   public int state;

   public final ChatViewModel owner;

   public PinnedMessageContinuation(ChatViewModel viewModel, y6.c_2 completion) {
      super(completion);
      this.owner = viewModel;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // помечаем продолжение как возобновлённое
      this.state |= Integer.MIN_VALUE;
      return ChatViewModel.loadPinnedMessage(this.owner, null, this);
   }
}
