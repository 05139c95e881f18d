/*
 * Renders a list row whose trailing slot holds a small rounded badge of highlight text tinted by a
 * HighlightType. CrvListItemHighlight hands icon, title, subtitle and enabled to CrvListItem and
 * builds the badge itself, while toColor picks the one theme color used for both the badge tint
 * and its text.
 */
package com.zalvetec.designcompose.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun CrvListItemHighlight(
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    enabled: Boolean = false,
    title: String,
    subtitle: String? = null,
    highlightText: String,
    highlightType: HighlightType
) {
    // endPadding is chained after the caller's modifier, so a background the caller set, as in the
    // preview, also covers that end inset.
    CrvListItem(
        modifier = modifier.padding(end = endPadding),
        leading = icon,
        enabled = enabled,
        title = title,
        subtitle = subtitle,
        trailing = {
            Box(
                modifier = Modifier
                    .padding(start = CrvSpacing.spaceX4, top = topPadding, bottom = bottomPadding)
                    .background(
                        color = highlightType.toColor().copy(alpha = 0.1f),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(CrvSpacing.spaceX2)
            ) {
                // The text uses the full color while the Box behind it uses the same color at
                // alpha 0.1; modifier order puts the start, top and bottom padding outside the
                // tint and spaceX2 inside it.
                CrvText(
                    text = highlightText,
                    color = highlightType.toColor(),
                    style = CrvTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    )
}

/**
 * The when has no else branch, so any new HighlightType value needs its own branch here before
 * this compiles.
 */
@Composable
private fun HighlightType.toColor() = when (this) {
    HighlightType.Positive -> CrvTheme.colors.success
    HighlightType.Negative -> CrvTheme.colors.error
}

@Preview(showBackground = true)
@Composable
private fun CrvListItemHighlightDemo() {
    // Shows both highlight types stacked, each on a different row background.
    Column {
        CrvListItemHighlight(
            modifier = Modifier.background(CrvTheme.colors.surfaceContainerLowest),
            icon = null,
            enabled = true,
            title = "Some text",
            subtitle = null,
            highlightText = "Highlight",
            highlightType = HighlightType.Positive
        )
        CrvListItemHighlight(
            modifier = Modifier.background(CrvTheme.colors.fills.quaternary),
            icon = null,
            enabled = true,
            title = "Some text",
            subtitle = null,
            highlightText = "Highlight",
            highlightType = HighlightType.Negative
        )
    }
}
