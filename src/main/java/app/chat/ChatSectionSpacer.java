package app.chat;

// Recomposition entry for ChatComposablesKt.SectionSpacer.
public final class ChatSectionSpacer implements g7.e_2 {
  public final float thickness;
  public final float height;
  public final int changed;
  public final int defaults;
  public final t0.o_2 modifier;

  public ChatSectionSpacer(
      t0.o_2 modifier,
      float height,
      float thickness,
      int changed,
      int defaults) {
    this.modifier = modifier;
    this.height = height;
    this.thickness = thickness;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object h(Object obj1, Object changedArg) {
    h0.o_2 composer = (h0.o_2) obj1;
    // The low bit is forced on before N, so changed 6 becomes 7. changedArg is not read.
    int flags = h0.q_2.N(changed | 1);
    ChatComposablesKt.SectionSpacer(modifier, height, thickness,
                      composer, flags,
                      defaults);
    return u6.k_2.a;
  }
}
