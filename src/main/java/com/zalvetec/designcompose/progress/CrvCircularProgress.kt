/*
 * Wraps the Material 3 circular progress indicator, which spins without a progress value, using
 * the theme's primary color by default and a fixed 4.dp stroke.
 */
package com.zalvetec.designcompose.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.theme.CrvTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.unit.dp

@Composable
fun CrvCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = CrvTheme.colors.primary
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = 4.dp,
    )
}
