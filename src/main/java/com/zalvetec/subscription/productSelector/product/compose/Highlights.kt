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
    // Each highlight's text is its lazy-list key, so texts must be unique and differ from every
    // other key in the same list.
    items(
        count = highlights.highlights.size,
        key = { highlights.highlights[it].text },
        contentType = { ContentType.Highlight }
    ) { index ->
        val item = highlights.highlights[index]
        // Passing lastIndex lets each row tell whether it is the final one.
        Highlight(item, index, highlights.highlights.lastIndex)
    }
}
