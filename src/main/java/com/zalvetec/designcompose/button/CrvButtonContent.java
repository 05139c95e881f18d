package com.zalvetec.designcompose.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zalvetec.designcompose.icon.CrvIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z1.m_2;

/**
 * Captures every argument of the button composable so it can be called again with the same values;
 * invoke supplies only the Composer and the int.
 */
public final class CrvButtonContent implements Function2 {
  public final boolean $enabled;

  public final boolean $fullWidth;

  public final CrvIcon $icon;

  public final String $label;

  public final Modifier $modifier;

  public final Function0<Unit> $onClick;

  public final m_2 $shape;

  public final boolean $loading;

  public final CrvButtonType $type;

  public final String $contentDescription;

  public final int $$changed;

  public final int $$default;

  public CrvButtonContent(
      Modifier modifier,
      String label,
      Function0<Unit> onClick,
      CrvIcon icon,
      CrvButtonType type,
      boolean enabled,
      boolean fullWidth,
      m_2 shape,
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
    // Argument order must match invokeCrvButton's parameters. $$changed and $$default pass through
    // untouched and are never read here. p2 must be an Integer, or the cast throws.
    return CrvButtonKt.invokeCrvButton(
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
        this.$$changed,
        this.$$default,
        (Composer) p1,
        (Integer) p2);
  }
}
