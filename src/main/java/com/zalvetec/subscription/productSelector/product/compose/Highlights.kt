package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvetec.subscription.productSelector.main.model.Product

internal fun LazyListScope.highlights(highlights: Product.Highlights) {
    item(
        key = highlights.name,
        contentType = ContentType.HighlightsHeader
    ) {
        HighlightsHeader(highlights)
    }
    // Each highlight's key pairs the block's name with its index, so highlights with the same text
    // still get distinct keys, none equal to a text key elsewhere in the list.
    items(
        count = highlights.highlights.size,
        key = { highlights.name to it },
        contentType = { ContentType.Highlight }
    ) { index ->
        val item = highlights.highlights[index]
        // Passing lastIndex lets each row tell whether it is the final one.
        Highlight(item, index, highlights.highlights.lastIndex)
    }
}
