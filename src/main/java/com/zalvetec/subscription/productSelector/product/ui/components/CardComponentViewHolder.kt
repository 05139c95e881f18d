/*
 * Inflates the card layout without attaching it to the parent. Each bind fills the root with
 * Compose content that draws a Card from the component's image URL, with a drawable resource
 * supplied as the debug image.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvetec.designcompose.card.Card
import com.zalvetec.designcompose.card.CardSource
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImageDebug
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.ComponentCardBinding

class CardComponentViewHolder(parent: ViewGroup) : ProductComponentViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.component_card, parent, false)
) {

    fun bind(component: CardComponent) {
        with(ComponentCardBinding.bind(view)) {
            with(root) {
                // The composition stays alive while the view is detached and reattached during
                // scrolling. It is disposed only when the view tree's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Each bind replaces the previous content, so a rebound holder shows only the
                // newest URL.
                setContent {
                    Card(
                        source = CardSource.Url(url = component.imageUrl),
                        debug = CrvNetworkImageDebug.Resource(R.drawable.card_curve_flex)
                    )
                }
            }
        }
    }
}
