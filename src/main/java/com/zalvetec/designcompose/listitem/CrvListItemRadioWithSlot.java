/*
 * Captures one call to the CrvListItemRadio overload whose second parameter is a leading slot, so
 * that invoke can make it again. invoke takes the Composer from its first argument, ignores the
 * second, and forwards every stored value in the callee's order.
 */
package com.zalvetec.designcompose.listitem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CrvListItemRadioWithSlot implements Function2 {
  public final boolean $enabled;

  public final boolean $hasDivider;

  /**
   * A function of Composer and Integer whose type selects the slot overload; it is passed on and
   * not invoked here.
   */
  public final Function2<Composer, Integer, Unit> $leading;

  public final Modifier $modifier;

  /**
   * Forwarded only; no click is triggered by this class.
   */
  public final Function0<Unit> $onClick;

  public final boolean $selected;

  public final String $subtitle;

  public final StyleType $style;

  public final String $title;

  public final int $$changed;

  /**
   * Passed on as is, so defaulted parameters match the first call.
   */
  public final int $$default;

  /**
   * All arguments land in final fields, so repeated invokes cannot differ.
   */
  public CrvListItemRadioWithSlot(
      Modifier modifier,
      Function2<Composer, Integer, Unit> leading,
      String title,
      String subtitle,
      boolean selected,
      boolean enabled,
      StyleType style,
      boolean hasDivider,
      Function0<Unit> onClick,
      int $$changed,
      int $$default) {
    this.$modifier = modifier;
    this.$leading = leading;
    this.$title = title;
    this.$subtitle = subtitle;
    this.$selected = selected;
    this.$enabled = enabled;
    this.$style = style;
    this.$hasDivider = hasDivider;
    this.$onClick = onClick;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Calls the CrvListItemRadio overload with $leading as the slot again with the captured arguments in its parameter order; the Composer
    // comes from p1 and $$changed goes on with its force bit set.
    CrvListItemRadioKt.CrvListItemRadio(
        this.$modifier,
        this.$leading,
        this.$title,
        this.$subtitle,
        this.$selected,
        this.$enabled,
        this.$style,
        this.$hasDivider,
        this.$onClick,
        (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
        this.$$default);
    // Function2 returns Object, and Unit.INSTANCE fills that role.
    return Unit.INSTANCE;
  }
}
