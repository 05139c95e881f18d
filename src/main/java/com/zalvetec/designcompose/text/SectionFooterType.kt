/*
 * Chooses the colour of a section footer's plain text: Regular, Highlight and Warning map to the
 * theme's onSurfaceVariant, onSurface and error colours.
 */
package com.zalvetec.designcompose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.theme.CrvTheme

enum class SectionFooterType {
  Regular,
  Highlight,
  Warning;

  @Composable
  internal fun toColor(): Color {
    return when (this) {
      Regular -> CrvTheme.colors.onSurfaceVariant
      Highlight -> CrvTheme.colors.onSurface
      Warning -> CrvTheme.colors.error
    }
  }
}
