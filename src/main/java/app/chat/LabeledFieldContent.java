/*
 * Captures the arguments of one ChatUi.LabeledField call so that h can repeat the call later with
 * the same label, hint, alpha, modifier and flag values.
 */
package app.chat;

public final class LabeledFieldContent implements g7.e_2 {
  public final String label;
  public final String hint;
  public final float alpha;
  public final t0.o_2 modifier;
  public final int changedFlags;
  public final int defaultFlags;

  public LabeledFieldContent(
      String label,
      String hint,
      float alpha,
      t0.o_2 modifier,
      int changedFlags,
      int defaultFlags) {
    this.label = label;
    this.hint = hint;
    this.alpha = alpha;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object h(Object composerArg, Object changedArg) {
    final h0.o_2 composer = (h0.o_2) composerArg;

    // Re-runs the composable with the captured parameters on recomposition.
    final int repeatChanged = h0.q_2.N(changedFlags | 1);
    ChatUi.LabeledField(label, hint, alpha, modifier, composer, repeatChanged, defaultFlags);

    return u6.k_2.a;
  }
}
