/*
 * Renders a product's highlights in a full-width Compose column inside CrvTheme. The header comes
 * first, with top spacing. One Highlight row follows for each entry in the list, and each row
 * receives its own index and the total number of entries.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.product.compose.Highlight
import com.zalvetec.subscription.productSelector.product.compose.HighlightsHeader

@Composable
fun HighlightsContent(highlights: Product.Highlights) {
    CrvTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            HighlightsHeader(
                highlights = highlights,
                modifier = Modifier.padding(top = CrvSpacing.spaceX4),
            )
            // The total is lastIndex + 1, which equals the list size. For three highlights the
            // rows get indices 0, 1 and 2 and a total of 3. An empty list draws only the header.
            highlights.highlights.forEachIndexed { index, highlight ->
                Highlight(highlight, index, highlights.highlights.lastIndex + 1)
            }
        }
    }
}
