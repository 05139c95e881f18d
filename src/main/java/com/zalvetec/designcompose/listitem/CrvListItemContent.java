/*
 * Saves one call's arguments to the CrvListItem overload that takes leading and trailing icons
 * with their tints, so that invoke can make that call again. invoke pulls the Composer from its
 * first argument and ignores the second. $content is forwarded as a function and not invoked here.
 */
package com.zalvetec.designcompose.listitem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvetec.designcompose.icon.CrvIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CrvListItemContent implements Function2 {
  /**
   * A function of Composer and Integer, passed last before the Composer and never called by this
   * class.
   */
  public final Function2<Composer, Integer, Unit> $content;

  public final boolean $enabled;

  public final CrvIcon $leadingIcon;

  /**
   * Held as a raw long and forwarded with no conversion; the same applies to $trailingTint.
   */
  public final long $leadingTint;

  public final Modifier $modifier;

  public final String $subtitle;

  public final StyleType $style;

  public final String $title;

  public final CrvIcon $trailingIcon;

  public final long $trailingTint;

  public final int $$changed;

  /**
   * Forwarded unchanged, so the same parameters count as defaulted on each repeat.
   */
  public final int $$default;

  /**
   * Values are kept in final fields in the order the callee expects, so repeats use identical
   * input.
   */
  public CrvListItemContent(
      Modifier modifier,
      CrvIcon leadingIcon,
      long leadingTint,
      CrvIcon trailingIcon,
      long trailingTint,
      boolean enabled,
      String title,
      String subtitle,
      StyleType style,
      Function2<Composer, Integer, Unit> content,
      int $$changed,
      int $$default) {
    this.$modifier = modifier;
    this.$leadingIcon = leadingIcon;
    this.$leadingTint = leadingTint;
    this.$trailingIcon = trailingIcon;
    this.$trailingTint = trailingTint;
    this.$enabled = enabled;
    this.$title = title;
    this.$subtitle = subtitle;
    this.$style = style;
    this.$content = content;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Calls the CrvListItem overload with icons and tints again with the captured arguments in its parameter order; the Composer
    // comes from p1 and $$changed goes on with its force bit set.
    CrvListItemKt.CrvListItem(
        this.$modifier,
        this.$leadingIcon,
        this.$leadingTint,
        this.$trailingIcon,
        this.$trailingTint,
        this.$enabled,
        this.$title,
        this.$subtitle,
        this.$style,
        this.$content,
        (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
        this.$$default);
    // Function2 requires an Object, and Unit.INSTANCE is returned regardless of what the call
    // does.
    return Unit.INSTANCE;
  }
}
