/*
 * Stores the arguments of one call to the CrvListItemCheckbox overload whose second parameter is a
 * CrvIcon, so that invoke can issue that call again. invoke reads the Composer from its first
 * argument, ignores the second, and forwards $$changed and $$default as described below.
 */
package com.zalvetec.designcompose.listitem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvetec.designcompose.icon.CrvIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CrvListItemCheckboxWithIcon implements Function2 {
  public final boolean $checked;

  public final boolean $enabled;

  public final boolean $hasDivider;

  /**
   * Its CrvIcon type is what selects the icon overload of CrvListItemCheckbox rather than the
   * plain or slot form.
   */
  public final CrvIcon $icon;

  public final Modifier $modifier;

  /**
   * Only forwarded; a check change is never triggered from here.
   */
  public final Function1<Boolean, Unit> $onCheckedChange;

  public final String $subtitle;

  public final StyleType $style;

  public final String $title;

  public final int $$changed;

  /**
   * Not altered, so the defaulted parameters stay the same on every repeat.
   */
  public final int $$default;

  /**
   * The parameter order matches the forwarded call, and each value lands in a final field.
   */
  public CrvListItemCheckboxWithIcon(
      Modifier modifier,
      CrvIcon icon,
      String title,
      String subtitle,
      boolean checked,
      boolean enabled,
      StyleType style,
      boolean hasDivider,
      Function1<Boolean, Unit> onCheckedChange,
      int $$changed,
      int $$default) {
    this.$modifier = modifier;
    this.$icon = icon;
    this.$title = title;
    this.$subtitle = subtitle;
    this.$checked = checked;
    this.$enabled = enabled;
    this.$style = style;
    this.$hasDivider = hasDivider;
    this.$onCheckedChange = onCheckedChange;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Calls the CrvListItemCheckbox overload with an icon again with the captured arguments in its parameter order; the Composer
    // comes from p1 and $$changed goes on with its force bit set.
    CrvListItemCheckboxKt.CrvListItemCheckbox(
        this.$modifier,
        this.$icon,
        this.$title,
        this.$subtitle,
        this.$checked,
        this.$enabled,
        this.$style,
        this.$hasDivider,
        this.$onCheckedChange,
        (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
        this.$$default);
    // Unit.INSTANCE fills Function2's Object return; the call itself yields nothing used here.
    return Unit.INSTANCE;
  }
}
