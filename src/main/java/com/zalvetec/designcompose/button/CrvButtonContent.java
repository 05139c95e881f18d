/*
 * Captures the full argument list of one CrvButton call, including its $$changed and $$default
 * masks, so that invoke can make the same call again. invoke takes the Composer from its first
 * argument, ignores the second, and returns Unit.
 */
package com.zalvetec.designcompose.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvetec.designcompose.icon.CrvIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CrvButtonContent implements Function2 {
  public final boolean $enabled;

  public final boolean $fullWidth;

  public final CrvIcon $icon;

  public final String $label;

  public final Modifier $modifier;

  public final Function0<Unit> $onClick;

  public final MutableInteractionSource $shape;

  public final boolean $loading;

  public final CrvButtonType $type;

  public final String $contentDescription;

  /**
   * The mask from the original call. It is never modified, so every invoke derives the same flags
   * from it.
   */
  public final int $$changed;

  /**
   * Passed through unchanged, so the repeat call receives the same default mask as the first.
   */
  public final int $$default;

  /**
   * Stores each argument unchanged. Because the fields are final, every invoke repeats identical
   * values.
   */
  public CrvButtonContent(
      Modifier modifier,
      String label,
      Function0<Unit> onClick,
      CrvIcon icon,
      CrvButtonType type,
      boolean enabled,
      boolean fullWidth,
      MutableInteractionSource shape,
      boolean loading,
      String contentDescription,
      int $$changed,
      int $$default) {
    this.$modifier = modifier;
    this.$label = label;
    this.$onClick = onClick;
    this.$icon = icon;
    this.$type = type;
    this.$enabled = enabled;
    this.$fullWidth = fullWidth;
    this.$shape = shape;
    this.$loading = loading;
    this.$contentDescription = contentDescription;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Calls CrvButton again with the captured arguments in its parameter order; the Composer
    // comes from p1 and $$changed goes on with its force bit set.
    CrvButtonKt.CrvButton(
        this.$modifier,
        this.$label,
        this.$onClick,
        this.$icon,
        this.$type,
        this.$enabled,
        this.$fullWidth,
        this.$shape,
        this.$loading,
        this.$contentDescription,
        (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
        this.$$default);
    // Unit.INSTANCE is the fixed return value for Function2; nothing from the call is returned.
    return Unit.INSTANCE;
  }
}
