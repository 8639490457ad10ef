/*
 * Holds an immutable palette of a dark-mode flag and twenty-one base colors, each stored as a
 * long, along with a second set of role fields that alias those same values. The public
 * constructor forwards to the private one, which stores the base colors and then copies them into
 * the aliases. The gradient helpers wrap pairs of colors into z0.y_2 objects, and equals, hashCode
 * and toString cover the flag and the base colors but not the aliases.
 */
package app.chat;

import java.util.List;

/**
 * All the colors the app is painted with, in one place. Each color is held as a packed color value.
 */
public final class ValvozaColors {
  /**
   * isDark is checked first in equals and hashed first in hashCode; no alias or gradient reads it.
   */
  public final boolean isDark;
  public final long appBackground;
  public final long chatBackground;
  public final long chatBackgroundTop;
  public final long surface;
  public final long surfaceElevated;
  public final long divider;

  public final long textPrimary;
  public final long textSecondary;
  public final long textTertiary;

  public final long brandStart;
  public final long brandEnd;
  public final long onBrand;

  public final long ownBubbleStart;
  public final long ownBubbleEnd;
  public final long onOwnBubble;
  public final long otherBubble;
  public final long onOtherBubble;

  public final long online;
  public final long danger;

  public final long fieldBackground;
  public final long accent;

  /*
   * The names the screens and the theme read the slots under (AppTheme builds this palette
   * positionally as Material roles; the screens were written against other names). Each is one of
   * the colors above.
   */
  public final long background;
  public final long onBackground;
  /**
   * Only brandStart backs primary; brandEnd is read only by brandGradient.
   */
  public final long primary;
  public final long onPrimary;
  public final long secondary;
  public final long surfaceVariant;
  public final long onSurfaceVariant;
  public final long outline;
  public final long error;
  public final long onSurface;
  public final long textColor;
  public final long titleColor;
  public final long secondaryText;
  public final long iconTint;
  public final long iconSecondary;
  public final long iconMuted;
  public final long textHint;
  public final long dividerColor;
  public final long panelBackground;
  public final long scrollButton;
  public final long cardBackground;
  public final long accentContainer;
  public final long chipBackground;
  public final long chipText;

  /** Linear gradient from brandStart to brandEnd. */
  public z0.y_2 brandGradient() {
    // Both gradient builders pass y0.c_2.b and y0.c_2.c, so they share one geometry and differ
    // only in their colors; a new list and z0.y_2 are built on each call, and nothing is cached.
    List list = l4.a_2.u(new z0.s_2[] {new z0.s_2(brandStart), new z0.s_2(brandEnd)});
    return new z0.y_2(list, y0.c_2.b, y0.c_2.c);
  }

  /** Linear gradient from ownBubbleStart to ownBubbleEnd. */
  public z0.y_2 ownBubbleGradient() {
    List list = l4.a_2.u(new z0.s_2[] {new z0.s_2(ownBubbleStart), new z0.s_2(ownBubbleEnd)});
    return new z0.y_2(list, y0.c_2.b, y0.c_2.c);
  }

  /** The brand gradient under the name the update sheet reads. */
  public z0.y_2 primaryGradient() {
    // Because this delegates, any change to brandGradient also changes what the update sheet gets.
    return brandGradient();
  }

  /** A darkening from clear to half-black, laid over an avatar under the edit icon. */
  public z0.y_2 scrim() {
    long black = z0.o_2.c(4278190080L);
    // Both stops start from the same base color and differ only in the float passed to z0.s_2.b:
    // 0.0f for the first stop and 0.55f for the second.
    List list = l4.a_2.u(new z0.s_2[] {new z0.s_2(z0.s_2.b(0.0f, black)), new z0.s_2(z0.s_2.b(0.55f, black))});
    return new z0.y_2(list, y0.c_2.b, y0.c_2.c);
  }

  /** Public entry point; the trailing marker only distinguishes it from the private constructor. */
  public ValvozaColors(
      boolean isDark,
      long appBackground,
      long chatBackground,
      long chatBackgroundTop,
      long surface,
      long surfaceElevated,
      long divider,
      long textPrimary,
      long textSecondary,
      long textTertiary,
      long brandStart,
      long brandEnd,
      long onBrand,
      long ownBubbleStart,
      long ownBubbleEnd,
      long onOwnBubble,
      long otherBubble,
      long onOtherBubble,
      long online,
      long danger,
      long fieldBackground,
      long accent,
      h7.f_2 marker) {
    // Every argument except marker is forwarded in the same order, and marker itself is never
    // read, so null is accepted there. Adding a color means adding a parameter to both
    // constructors at the same position.
    this(
        isDark,
        appBackground,
        chatBackground,
        chatBackgroundTop,
        surface,
        surfaceElevated,
        divider,
        textPrimary,
        textSecondary,
        textTertiary,
        brandStart,
        brandEnd,
        onBrand,
        ownBubbleStart,
        ownBubbleEnd,
        onOwnBubble,
        otherBubble,
        onOtherBubble,
        online,
        danger,
        fieldBackground,
        accent);
  }

  /**
   * All twenty-one colors are plain longs, so the compiler cannot catch two arguments that are
   * swapped in a call; the order of the parameters must match what callers such as AppTheme pass.
   */
  private ValvozaColors(
      boolean isDark,
      long appBackground,
      long chatBackground,
      long chatBackgroundTop,
      long surface,
      long surfaceElevated,
      long divider,
      long textPrimary,
      long textSecondary,
      long textTertiary,
      long brandStart,
      long brandEnd,
      long onBrand,
      long ownBubbleStart,
      long ownBubbleEnd,
      long onOwnBubble,
      long otherBubble,
      long onOtherBubble,
      long online,
      long danger,
      long fieldBackground,
      long accent) {
    this.isDark = isDark;
    this.appBackground = appBackground;
    this.chatBackground = chatBackground;
    this.chatBackgroundTop = chatBackgroundTop;
    this.surface = surface;
    this.surfaceElevated = surfaceElevated;
    this.divider = divider;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.brandStart = brandStart;
    this.brandEnd = brandEnd;
    this.onBrand = onBrand;
    this.ownBubbleStart = ownBubbleStart;
    this.ownBubbleEnd = ownBubbleEnd;
    this.onOwnBubble = onOwnBubble;
    this.otherBubble = otherBubble;
    this.onOtherBubble = onOtherBubble;
    this.online = online;
    this.danger = danger;
    this.fieldBackground = fieldBackground;
    this.accent = accent;
    // The alias assignments read the constructor parameters, which shadow the fields, so they do
    // not depend on the base fields being set first.
    this.background = appBackground;
    this.onBackground = textPrimary;
    this.primary = brandStart;
    this.onPrimary = onBrand;
    this.secondary = accent;
    this.surfaceVariant = fieldBackground;
    this.onSurfaceVariant = textSecondary;
    this.outline = divider;
    this.error = danger;
    this.onSurface = textPrimary;
    // Changing textPrimary recolors onBackground, onSurface, textColor and titleColor together;
    // textSecondary in the same way feeds onSurfaceVariant, secondaryText, iconTint and
    // iconSecondary.
    this.textColor = textPrimary;
    this.titleColor = textPrimary;
    this.secondaryText = textSecondary;
    this.iconTint = textSecondary;
    this.iconSecondary = textSecondary;
    this.iconMuted = textTertiary;
    this.textHint = textTertiary;
    this.dividerColor = divider;
    this.panelBackground = surfaceElevated;
    this.scrollButton = surfaceElevated;
    this.cardBackground = surface;
    // fieldBackground backs surfaceVariant, accentContainer and chipBackground, and accent backs
    // both secondary and chipText.
    this.accentContainer = fieldBackground;
    this.chipBackground = fieldBackground;
    this.chipText = accent;
  }

  @Override
  public boolean equals(Object other) {
    // Colors are compared through z0.s_2.c and not with ==. The alias fields are skipped, since
    // every alias copies a base color, so two palettes that match on the base colors also match on
    // every alias.
    if (this == other) return true;
    if (!(other instanceof ValvozaColors)) return false;
    ValvozaColors that = (ValvozaColors) other;
    if (this.isDark != that.isDark) return false;
    if (!z0.s_2.c(this.appBackground, that.appBackground)) return false;
    if (!z0.s_2.c(this.chatBackground, that.chatBackground)) return false;
    if (!z0.s_2.c(this.chatBackgroundTop, that.chatBackgroundTop)) return false;
    if (!z0.s_2.c(this.surface, that.surface)) return false;
    if (!z0.s_2.c(this.surfaceElevated, that.surfaceElevated)) return false;
    if (!z0.s_2.c(this.divider, that.divider)) return false;
    if (!z0.s_2.c(this.textPrimary, that.textPrimary)) return false;
    if (!z0.s_2.c(this.textSecondary, that.textSecondary)) return false;
    if (!z0.s_2.c(this.textTertiary, that.textTertiary)) return false;
    if (!z0.s_2.c(this.brandStart, that.brandStart)) return false;
    if (!z0.s_2.c(this.brandEnd, that.brandEnd)) return false;
    if (!z0.s_2.c(this.onBrand, that.onBrand)) return false;
    if (!z0.s_2.c(this.ownBubbleStart, that.ownBubbleStart)) return false;
    if (!z0.s_2.c(this.ownBubbleEnd, that.ownBubbleEnd)) return false;
    if (!z0.s_2.c(this.onOwnBubble, that.onOwnBubble)) return false;
    if (!z0.s_2.c(this.otherBubble, that.otherBubble)) return false;
    if (!z0.s_2.c(this.onOtherBubble, that.onOtherBubble)) return false;
    if (!z0.s_2.c(this.online, that.online)) return false;
    if (!z0.s_2.c(this.danger, that.danger)) return false;
    if (!z0.s_2.c(this.fieldBackground, that.fieldBackground)) return false;
    if (!z0.s_2.c(this.accent, that.accent)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash folds with a multiplier of 31, starting from isDark and then adding each base color
    // in field order. With only two fields the result would be 31 * hash(isDark) +
    // hash(appBackground); int overflow wraps silently.
    int result = Boolean.hashCode(this.isDark);
    result = 31 * result + Long.hashCode(this.appBackground);
    result = 31 * result + Long.hashCode(this.chatBackground);
    result = 31 * result + Long.hashCode(this.chatBackgroundTop);
    result = 31 * result + Long.hashCode(this.surface);
    result = 31 * result + Long.hashCode(this.surfaceElevated);
    result = 31 * result + Long.hashCode(this.divider);
    result = 31 * result + Long.hashCode(this.textPrimary);
    result = 31 * result + Long.hashCode(this.textSecondary);
    result = 31 * result + Long.hashCode(this.textTertiary);
    result = 31 * result + Long.hashCode(this.brandStart);
    result = 31 * result + Long.hashCode(this.brandEnd);
    result = 31 * result + Long.hashCode(this.onBrand);
    result = 31 * result + Long.hashCode(this.ownBubbleStart);
    result = 31 * result + Long.hashCode(this.ownBubbleEnd);
    result = 31 * result + Long.hashCode(this.onOwnBubble);
    result = 31 * result + Long.hashCode(this.otherBubble);
    result = 31 * result + Long.hashCode(this.onOtherBubble);
    result = 31 * result + Long.hashCode(this.online);
    result = 31 * result + Long.hashCode(this.danger);
    result = 31 * result + Long.hashCode(this.fieldBackground);
    result = 31 * result + Long.hashCode(this.accent);
    return result;
  }

  @Override
  public String toString() {
    // Each color is shown through z0.s_2.i rather than as its raw long, and the alias fields are
    // left out.
    return "ValvozaColors(isDark=" + isDark +
        ", appBackground=" + z0.s_2.i(appBackground) +
        ", chatBackground=" + z0.s_2.i(chatBackground) +
        ", chatBackgroundTop=" + z0.s_2.i(chatBackgroundTop) +
        ", surface=" + z0.s_2.i(surface) +
        ", surfaceElevated=" + z0.s_2.i(surfaceElevated) +
        ", divider=" + z0.s_2.i(divider) +
        ", textPrimary=" + z0.s_2.i(textPrimary) +
        ", textSecondary=" + z0.s_2.i(textSecondary) +
        ", textTertiary=" + z0.s_2.i(textTertiary) +
        ", brandStart=" + z0.s_2.i(brandStart) +
        ", brandEnd=" + z0.s_2.i(brandEnd) +
        ", onBrand=" + z0.s_2.i(onBrand) +
        ", ownBubbleStart=" + z0.s_2.i(ownBubbleStart) +
        ", ownBubbleEnd=" + z0.s_2.i(ownBubbleEnd) +
        ", onOwnBubble=" + z0.s_2.i(onOwnBubble) +
        ", otherBubble=" + z0.s_2.i(otherBubble) +
        ", onOtherBubble=" + z0.s_2.i(onOtherBubble) +
        ", online=" + z0.s_2.i(online) +
        ", danger=" + z0.s_2.i(danger) +
        ", fieldBackground=" + z0.s_2.i(fieldBackground) +
        ", accent=" + z0.s_2.i(accent) +
        ")";
  }
}
