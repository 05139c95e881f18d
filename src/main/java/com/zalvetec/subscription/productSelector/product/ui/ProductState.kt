/*
 * Models the product screen's view state as either Empty or Loaded. Loaded holds the panels built
 * for one product and can flatten them into one ordered list of display components.
 */
package com.zalvetec.subscription.productSelector.product.ui

import com.zalvetec.presenter.ViewState
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.model.Origin
import com.zalvetec.subscription.productSelector.product.panels.CardPanel
import com.zalvetec.subscription.productSelector.product.panels.FeaturesPanel
import com.zalvetec.subscription.productSelector.product.panels.HighlightsPanel
import com.zalvetec.subscription.productSelector.product.panels.MainPanel
import com.zalvetec.subscription.productSelector.product.ui.components.ProductComponent

sealed class ProductState : ViewState() {
    data object Empty : ProductState()

    data class Loaded(
        val origin: Origin?,
        val product: Product,
        val cardPanel: CardPanel,
        val mainPanel: MainPanel,
        val highlightsPanel: HighlightsPanel?,
        val featuresPanel: FeaturesPanel,
    ) : ProductState() {

        /**
         * Builds the list in a fixed display order: card, tag, design and plans, annual billing
         * cycle, highlights, then every feature item. Entries may be null. For example, when
         * highlightsPanel is null its slot stays in the list as null and is not dropped, so
         * callers must handle null entries.
         */
        fun getComponents(): List<ProductComponent?> {
            return listOf(
                cardPanel.cardComponent,
                mainPanel.tagComponent,
                mainPanel.productDesignAndPlansComponent,
                mainPanel.annualBillingCycleItemComponent,
                highlightsPanel?.highlightsComponent,
            ) + featuresPanel.featureItems
        }
    }
}
