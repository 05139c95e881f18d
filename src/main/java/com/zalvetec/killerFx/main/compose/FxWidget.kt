/*
 * Renders one rounded card holding three stacked text lines of decreasing emphasis followed by a
 * linear progress bar. The caller supplies the strings and the progress value, and the enabled
 * flag only changes the opacity of the first two lines.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.progress.CrvLinearProgress
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun FxWidget(
    modifier: Modifier = Modifier,
    line1: String,
    line2: String,
    line3: String,
    progress: Float,
    enabled: Boolean
) {
    // Disabled state halves the opacity of the first two lines only; for example, enabled false
    // gives 0.5 alpha on line1 and line2, while the progress bar is drawn the same either way.
    val contentAlpha = if (enabled) 1f else 0.5f
    // The panel shape with both isFirst and isLast true is applied before the caller's modifier,
    // so caller modifiers act on the already shaped panel, and the padding added last insets the
    // content inside it.
    Box(
        modifier = Modifier.shapedPanel(isFirst = true, isLast = true).then(modifier)
            .padding(CrvSpacing.spaceX8)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CrvText(
                line1,
                color = CrvTheme.colors.onSurface.copy(alpha = contentAlpha),
                style = CrvTheme.typography.captionBold
            )
            Spacer(Modifier.height(CrvSpacing.spaceX2))
            CrvText(
                line2,
                color = CrvTheme.colors.onSurface.copy(alpha = contentAlpha),
                style = CrvTheme.typography.headline5Bold
            )
            Spacer(Modifier.height(CrvSpacing.spaceX2))
            // This line always uses 0.5 alpha regardless of enabled, so it stays muted when
            // enabled and matches the dimmed lines when disabled.
            CrvText(
                line3,
                color = CrvTheme.colors.onSurface.copy(alpha = 0.5f),
                style = CrvTheme.typography.caption
            )
            Spacer(Modifier.height(CrvSpacing.spaceX6))
            CrvLinearProgress(progress = progress)
        }
    }
}
