package com.zalvetec.designcompose.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.theme.CrvTheme
import androidx.compose.material3.HorizontalDivider

/**
 * A Curve-themed divider in `onSurface` at 8% alpha, with the default thickness. [modifier] can be used to override width, startPadding, endPadding, or anything else.
 * e.g. passing `Modifier.padding(startPadding)` can be used to match the width of a specific list item, etc.
 */
@Composable
public fun CrvDivider(
    modifier: Modifier = Modifier
) {
    // Only the colour is fixed here. Width, padding and everything else come from the caller's
    // modifier, and alpha 0.08 keeps onSurface faint against the surface.
    HorizontalDivider(modifier, color = CrvTheme.colors.onSurface.copy(alpha = .08f))
}
