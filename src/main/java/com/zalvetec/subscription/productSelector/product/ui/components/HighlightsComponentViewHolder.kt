/*
 * Inflates a Compose container layout. Each bind sets the root's content to HighlightsContent for
 * the component's highlights.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.ComponentComposeContainerBinding

class HighlightsComponentViewHolder(parent : ViewGroup) : ProductComponentViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.component_compose_container, parent, false)) {

    fun bind(component: HighlightsComponent) {
        with(ComponentComposeContainerBinding.bind(view)) {
            // Each bind replaces the previous content with the new highlights.
            root.setContent {
                HighlightsContent(component.highlights)
            }
        }
    }
}
