/*
 * Renders one product highlight as a list item. It maps the model's Positive or Negative type onto
 * the design system's HighlightType and passes the label and text straight through. The row
 * background alternates by index, and the row whose index equals selectedIndex is shaped as the
 * panel's last edge.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.listitem.CrvListItemHighlight
import com.zalvetec.designcompose.listitem.HighlightType
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.subscription.productSelector.main.model.Product

@Composable
fun Highlight(
    highlight: Product.Highlight,
    index: Int,
    selectedIndex: Int
) = CrvListItemHighlight(
    highlightType = when (highlight.type) {
        Product.Highlight.Type.Positive -> HighlightType.Positive
        Product.Highlight.Type.Negative -> HighlightType.Negative
    },
    title = highlight.label,
    highlightText = highlight.text,
    enabled = true,
    modifier = Modifier.shapedPanel(
        color = when { // alternating row background
            // Even indices get surfaceContainerLowest and odd ones get the quaternary fill, so
            // rows 0 and 2 match each other while rows 1 and 3 differ from them.
            index % 2 == 0 -> CrvTheme.colors.surfaceContainerLowest
            else -> CrvTheme.colors.fills.quaternary
        },
        isLast = index == selectedIndex
    )
)
