package com.zalvetec.designcompose.listitem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zalvetec.designcompose.icon.CrvIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of a list item with leading and trailing icons, tints and a content slot,
 * replayed into invokeCrvListItem_UuF2DUE on each invoke.
 */
public final class CrvListItemContent implements Function2 {
  public final Function2<Composer, Integer, Unit> $content;

  public final boolean $enabled;

  public final CrvIcon $leadingIcon;

  public final long $leadingTint;

  public final Modifier $modifier;

  public final String $subtitle;

  public final StyleType $style;

  public final String $title;

  public final CrvIcon $trailingIcon;

  public final long $trailingTint;

  public final int $$changed;

  public final int $$default;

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
    // Tints travel as raw longs, unchanged. Each tint sits right after its icon, and the order
    // must match the target exactly. $$changed and $$default pass through.
    return CrvListItemKt.invokeCrvListItem_UuF2DUE(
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
        this.$$changed,
        this.$$default,
        (Composer) p1,
        (Integer) p2);
  }
}
