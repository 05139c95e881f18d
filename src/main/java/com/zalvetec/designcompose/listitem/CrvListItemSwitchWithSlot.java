/*
 * Keeps the arguments of one CrvListItemSwitch call, which takes a leading slot and, unlike the
 * list item forms, no style, so that invoke can repeat it. invoke reads the Composer from its
 * first argument and never touches the second.
 */
package com.zalvetec.designcompose.listitem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CrvListItemSwitchWithSlot implements Function2 {
  public final boolean $checked;

  public final boolean $enabled;

  public final boolean $hasDivider;

  /**
   * A function of Composer and Integer that is forwarded as the slot and never called from here.
   */
  public final Function2<Composer, Integer, Unit> $leading;

  public final Modifier $modifier;

  /**
   * Only forwarded; the switch's checked state is not changed by this class.
   */
  public final Function1<Boolean, Unit> $onCheckedChange;

  public final String $subtitle;

  public final String $title;

  public final int $$changed;

  /**
   * Not modified, so the repeat call sees the same default mask.
   */
  public final int $$default;

  /**
   * Values are stored in final fields in the order CrvListItemSwitch takes them.
   */
  public CrvListItemSwitchWithSlot(
      Modifier modifier,
      Function2<Composer, Integer, Unit> leading,
      String title,
      String subtitle,
      boolean checked,
      boolean enabled,
      boolean hasDivider,
      Function1<Boolean, Unit> onCheckedChange,
      int $$changed,
      int $$default) {
    this.$modifier = modifier;
    this.$leading = leading;
    this.$title = title;
    this.$subtitle = subtitle;
    this.$checked = checked;
    this.$enabled = enabled;
    this.$hasDivider = hasDivider;
    this.$onCheckedChange = onCheckedChange;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Calls CrvListItemSwitch again with the captured arguments in its parameter order; the Composer
    // comes from p1 and $$changed goes on with its force bit set.
    CrvListItemSwitchKt.CrvListItemSwitch(
        this.$modifier,
        this.$leading,
        this.$title,
        this.$subtitle,
        this.$checked,
        this.$enabled,
        this.$hasDivider,
        this.$onCheckedChange,
        (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
        this.$$default);
    // Unit.INSTANCE meets Function2's Object return type.
    return Unit.INSTANCE;
  }
}
