package app.chat;

// Recomposition entry for ChatComposablesKt.SectionSpacer.
public final class ChatSectionSpacer implements g7.e_2 {
  public final float changed;
  public final float flags;
  public final int cursorPaint;
  public final int changedFlags;
  public final t0.o_2 scope;

  /**
   * Argument names do not match the fields: modifier goes to scope, overscrollState to flags,
   * modifier_rootScope to changed, dragTranslationY to cursorPaint and focusX to changedFlags.
   */
  public ChatSectionSpacer(
      t0.o_2 modifier,
      float overscrollState,
      float modifier_rootScope,
      int dragTranslationY,
      int focusX) {
    scope = modifier;
    flags = overscrollState;
    changed = modifier_rootScope;
    cursorPaint = dragTranslationY;
    changedFlags = focusX;
  }

  @Override
  public final Object h(Object obj1, Object regions) {
    h0.o_2 composer = (h0.o_2) obj1;
    // The low bit is forced on before N, so cursorPaint 6 becomes 7. regions is not read.
    int _changed = h0.q_2.N(cursorPaint | 1);
    ChatComposablesKt.SectionSpacer(scope, flags, changed,
                      composer, _changed,
                      changedFlags);
    return u6.k_2.a;
  }
}
