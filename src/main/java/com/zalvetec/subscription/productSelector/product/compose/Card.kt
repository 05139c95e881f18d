/*
 * Adds one lazy-list item that shows a card image loaded from its URL, with a local drawable
 * passed as the debug image.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvetec.designcompose.card.Card
import com.zalvetec.designcompose.card.CardSource
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImageDebug
import com.zalvetec.subscription.productSelector.R

internal fun LazyListScope.card(imageUrl: String) {
    // The URL is the item key, so two cards sharing one URL in a list would clash.
    item(key = imageUrl, contentType = ContentType.Card) {
        Card(
            source = CardSource.Url(imageUrl),
            debug = CrvNetworkImageDebug.Resource(R.drawable.card_curve_flex),
        )
    }
}
