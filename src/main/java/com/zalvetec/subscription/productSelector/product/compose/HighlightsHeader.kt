/*
 * Draws the first panel of a highlights block: the block's name and image as a header row, its
 * description below, all in one shaped column.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.subscription.productSelector.main.model.Product

@Composable
fun HighlightsHeader(
    highlights: Product.Highlights,
    modifier: Modifier = Modifier,
    color: Color? = null,
    enabled: Boolean = true,
) {
    // The panel shape is applied first and the caller's modifier after it, so callers add to the
    // shaped panel rather than replacing it.
    Column(
        modifier = Modifier.shapedPanel(isFirst = true).then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header always renders as enabled; the panel has no disabled look, so `enabled` is unused.
        // `color` tints only the header image.
        PanelHeader(
            title = highlights.name,
            imageUrl = highlights.imageUrl,
            color = color,
            enabled = true,
        )
        // Horizontal padding matches the spaceX8 padding PanelHeader puts around its row, so the
        // description's left edge lines up with the header image.
        CrvText(
            text = highlights.description,
            modifier = Modifier
                .padding(horizontal = CrvSpacing.spaceX8)
                .padding(bottom = CrvSpacing.spaceX6),
            style = CrvTheme.typography.body1
        )
    }
}
