/*
 * Maps each CrvButtonType to its corner radius, minimum height, minimum width, content padding and
 * all-caps flag. Primary, Secondary and Tertiary share one set of values, and Pill has its own.
 * crvMinSize turns the width and height values into a defaultMinSize modifier. Every getter is
 * @Composable, so it can only be read during composition.
 */
package com.zalvetec.designcompose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.tokens.CrvSpacing

@Stable
internal val CrvButtonType.cornerRadius: Dp
  @Composable
  get() {
    // Corner radius reuses baseSpacing (8.dp) for the three standard types, and Pill uses the
    // larger 42.dp.
    return when (this) {
      CrvButtonType.Primary,
      CrvButtonType.Secondary,
      CrvButtonType.Tertiary,
      -> baseSpacing

      is CrvButtonType.Pill -> pillRadius
    }
  }

@Stable
internal val CrvButtonType.minHeight: Dp
  @Composable
  get() {
    return when (this) {
      CrvButtonType.Primary,
      CrvButtonType.Secondary,
      CrvButtonType.Tertiary,
      -> baseMinHeight

      is CrvButtonType.Pill -> pillMinHeight
    }
  }

@Stable
private val CrvButtonType.minWidth: Dp
  @Composable
  get() {
    // Both branches give Dp.Unspecified, so crvMinSize sets no minimum width for any type.
    return when (this) {
      CrvButtonType.Primary,
      CrvButtonType.Secondary,
      CrvButtonType.Tertiary,
      -> Dp.Unspecified

      is CrvButtonType.Pill -> Dp.Unspecified
    }
  }

@Stable
internal val CrvButtonType.contentPadding: PaddingValues
  @Composable
  get() {
    return when (this) {
      CrvButtonType.Primary,
      CrvButtonType.Secondary,
      CrvButtonType.Tertiary,
      -> ButtonDefaults.ContentPadding

      is CrvButtonType.Pill -> PaddingValues(
        horizontal = CrvSpacing.spaceX6,
        vertical = CrvSpacing.spaceX4,
      )
    }
  }

@Stable
internal val CrvButtonType.allCaps: Boolean
  @Composable
  get() {
    // Only Pill text keeps its casing; the three standard types are marked all-caps.
    return when (this) {
      CrvButtonType.Primary,
      CrvButtonType.Secondary,
      CrvButtonType.Tertiary,
      -> true

      is CrvButtonType.Pill -> false
    }
  }

@Stable
private val baseSpacing = 8.dp

@Stable
private val baseMinHeight = 44.dp

@Stable
private val pillRadius = 42.dp

@Stable
private val pillMinHeight = 32.dp

@Stable
internal fun Modifier.crvMinSize(type: CrvButtonType): Modifier {
  // composed gives a composable scope, which is needed to read the @Composable minWidth and
  // minHeight getters from a plain Modifier function.
  return composed {
    defaultMinSize(
      minWidth = type.minWidth,
      minHeight = type.minHeight,
    )
  }
}
