package com.zalvetec.subscription.productSelector.product.panels

import com.zalvetec.subscription.productSelector.product.ui.components.AnnualBillingCycleItemComponent
import com.zalvetec.subscription.productSelector.product.ui.components.ProductDesignAndPlansComponent
import com.zalvetec.subscription.productSelector.product.ui.components.TagComponent

/**
 * Panel representing a tag, main product information and billing cycle information.
 */
data class MainPanel(
    val tagComponent: TagComponent,
    val productDesignAndPlansComponent: ProductDesignAndPlansComponent,
    val annualBillingCycleItemComponent: AnnualBillingCycleItemComponent
) : Panel
