/*
 * Stores every argument of one ContainerDecorations.b call so that call can run again later with a
 * fresh composer. h ignores the value of its second argument and passes the stored fields, the
 * composer and adjusted flags.
 */
package app.sheet;

public final class ComposeBlockLambda extends h7.k_2 implements g7.e_2 {
   public final boolean enabled;
   public final boolean pressed;
   public final ContainerColors interactionSource;
   public final h0.k2 state;
   public final p.k_2 modifier;
   public final z0.i0_2 border;
   public final float startInset;
   public final float topInset;
   public final float endInset;
   public final int changedFlags;

   public ComposeBlockLambda(boolean enabled, boolean pressed, ContainerColors interactionSource, h0.k2 state, p.k_2 modifier, z0.i0_2 border, float startInset, float topInset, float endInset, int changedFlags) {
      super(2);
      this.enabled = enabled;
      this.pressed = pressed;
      this.interactionSource = interactionSource;
      this.state = state;
      this.modifier = modifier;
      this.border = border;
      this.startInset = startInset;
      this.topInset = topInset;
      this.endInset = endInset;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object h(Object input, Object changed) {
      h0.o_2 composer = (h0.o_2)input;
      ((Number)changed).intValue();
      // Bit 1 is forced on in the stored flags before h0.q_2.N turns them into the flags for the
      // call; the incoming changed value is unboxed but never used.
      int flags = this.changedFlags | 1;
      flags = h0.q_2.N(flags);
      ContainerDecorations.b(this.enabled, this.pressed, this.interactionSource, this.state, this.modifier, this.border, this.startInset, this.topInset, this.endInset, composer, flags);
      return u6.k_2.a;
   }
}
