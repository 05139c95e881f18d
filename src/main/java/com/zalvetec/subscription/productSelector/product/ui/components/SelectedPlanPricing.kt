/*
 * Holds the display data for the selected plan: its name, plan and delivery prices, payment
 * interval and text alignment.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.subscription.productSelector.main.model.Product

data class SelectedPlanPricing(
    val name: String,
    val planPrice: Price,
    val deliveryPrice: Price,
    val paymentInterval: Product.PlanInterval,
    val alignment: TextAlignment,
) {
    enum class TextAlignment {
        START,
        CENTER,
    }

    /**
     * Price is sealed, so the when blocks in view holders must cover both Paid, which carries an
     * amount, and Free.
     */
    sealed class Price {
        data class Paid(val amount: AmountData) : Price()
        data object Free : Price()
    }
}
