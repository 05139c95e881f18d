/*
 * Adds the main panel's rows to a lazy list in fixed order: tag, design and plan choices, then the
 * annual billing toggle. Both callbacks pass straight to the rows that raise them.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvetec.subscription.productSelector.product.panels.MainPanel
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection

internal fun LazyListScope.main(
    mainPanel: MainPanel,
    onProductDesignOptionSelected: (ProductDesignWithSelection) -> Unit,
    onAnnualBillingToggleChanged: (Boolean) -> Unit
) {
    // Keys are component ids, so they must be unique across the whole list; a duplicate key makes
    // the lazy list throw.
    item(
        key = mainPanel.tagComponent.id,
        contentType = ContentType.Tag,
    ) {
        Tag(mainPanel.tagComponent)
    }
    item(
        key = mainPanel.productDesignAndPlansComponent.id,
        contentType = ContentType.DesignsAndPlans
    ) {
        DesignsAndPlans(
            component = mainPanel.productDesignAndPlansComponent,
            onProductDesignOptionSelected = onProductDesignOptionSelected
        )
    }
    item(
        key = mainPanel.annualBillingCycleItemComponent.id,
        contentType = ContentType.AnnualBilling
    ) {
        AnnualBilling(
            component = mainPanel.annualBillingCycleItemComponent,
            onAnnualBillingToggleChanged = onAnnualBillingToggleChanged,
        )
    }
}
