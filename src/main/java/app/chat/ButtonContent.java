/*
 * Wraps the arguments of one ChatListPanel call so that the two-argument h can replay it. h
 * unboxes its second argument and calls invoke, which forwards the stored model, size, label,
 * click callback, shape and the two g7.a_2 values.
 */
package app.chat;

public final class ButtonContent implements g7.e_2 {
   public final ChatViewModel model;

   public final float size;

   public final String label;

   public final g7.c_2 onClick;

   public final r.y_2 shape;

   public final g7.a_2 background;

   public final g7.a_2 foreground;

   public ButtonContent(
      ChatViewModel model,
      float size,
      String label,
      g7.c_2 onClick,
      r.y_2 shape,
      g7.a_2 background,
      g7.a_2 foreground,
      int changed
   ) {
      super();
      this.model = model;
      this.size = size;
      this.label = label;
      this.onClick = onClick;
      this.shape = shape;
      this.background = background;
      this.foreground = foreground;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      invoke((h0.o_2) p1, ((Number) p2).intValue());
      return u6.k_2.a;
   }

   public final void invoke(h0.o_2 composer, int i) {
      // ChatListPanel always receives h0.q_2.N(9), whatever int reaches invoke.
      i = h0.q_2.N(9);
      ChatComposablesKt.ChatListPanel(
         model, size, label, onClick, shape, background, foreground, composer, i
      );
   }
}
