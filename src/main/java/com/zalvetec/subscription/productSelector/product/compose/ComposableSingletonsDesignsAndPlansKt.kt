/*
 * Holds three composable samples for DesignsAndPlans. lambda_1 and lambda_2 are typed as
 * LazyItemScope content, so they can only be called inside a lazy list item. lambda_3 supplies
 * that scope by placing both in one LazyColumn. Each of the first two builds a
 * ProductDesignAndPlansComponent from a list of ProductDesignWithSelection entries and a
 * SelectedPlanPricing. The two samples differ in design count, in which price is Paid or Free, and
 * in text alignment. Each passes an empty trailing lambda, so no interaction alters the shown
 * data.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection
import com.zalvetec.subscription.productSelector.product.ui.components.ProductDesignAndPlansComponent
import com.zalvetec.subscription.productSelector.product.ui.components.SelectedPlanPricing
import com.zalvetec.subscription.productSelector.product.ui.productColorToggle.ProductColor

/**
 * Every property is a fixed value set once when the object is first used, so all callers share the
 * same lambda instances.
 */
object ComposableSingletonsDesignsAndPlansKt {
    /**
     * Seven designs, and only the first is selected. DESIGN_BLACK_ROSE_GOLD and
     * DESIGN_BLACK_SILVER each appear three times, so the list holds duplicate designIds and image
     * URLs. The plan price is Paid while the delivery price is Free, and the trailing lambda does nothing.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        DesignsAndPlans(
            component = ProductDesignAndPlansComponent(
                listOf(
                    ProductDesignWithSelection(
                        id = "DESIGN_BLACK_RED",
                        cardImageUrl = "https://cardimages.example/cards/card_black_red.png",
                        listOf(ProductColor("#BE3C3C"), ProductColor("#000000")),
                        true
                    ),
                    ProductDesignWithSelection(
                        id = "DESIGN_BLACK_ROSE_GOLD",
                        cardImageUrl = "https://cardimages.example/cards/card_black_rose_gold.png",
                        listOf(ProductColor("#DCBAB2"), ProductColor("#000000")),
                        false
                    ),
                    ProductDesignWithSelection(
                        id = "DESIGN_BLACK_SILVER",
                        cardImageUrl = "https://cardimages.example/cards/card_black_silver.png",
                        listOf(ProductColor("#D4D2D2"), ProductColor("#000000")),
                        false
                    ),
                    ProductDesignWithSelection(
                        id = "DESIGN_BLACK_ROSE_GOLD",
                        cardImageUrl = "https://cardimages.example/cards/card_black_rose_gold.png",
                        listOf(ProductColor("#DCBAB2"), ProductColor("#000000")),
                        false
                    ),
                    ProductDesignWithSelection(
                        id = "DESIGN_BLACK_SILVER",
                        cardImageUrl = "https://cardimages.example/cards/card_black_silver.png",
                        listOf(ProductColor("#D4D2D2"), ProductColor("#000000")),
                        false
                    ),
                    ProductDesignWithSelection(
                        id = "DESIGN_BLACK_ROSE_GOLD",
                        cardImageUrl = "https://cardimages.example/cards/card_black_rose_gold.png",
                        listOf(ProductColor("#DCBAB2"), ProductColor("#000000")),
                        false
                    ),
                    ProductDesignWithSelection(
                        id = "DESIGN_BLACK_SILVER",
                        cardImageUrl = "https://cardimages.example/cards/card_black_silver.png",
                        listOf(ProductColor("#D4D2D2"), ProductColor("#000000")),
                        false
                    )
                ),
                SelectedPlanPricing(
                    name = "Acme Pay Pro",
                    planPrice = SelectedPlanPricing.Price.Paid(
                        amount = AmountData(
                            999,
                            currency = CurrencyData("GBP"),
                            2
                        )
                    ),
                    deliveryPrice = SelectedPlanPricing.Price.Free,
                    paymentInterval = Product.PlanInterval.MONTH,
                    alignment = SelectedPlanPricing.TextAlignment.START
                )
            )
        ) {}
    }

    /**
     * Empty design list, with the pricing reversed from lambda_1: plan price is Free and delivery
     * price is Paid. Text is centered instead of start-aligned.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        DesignsAndPlans(
            component = ProductDesignAndPlansComponent(
                listOf(),
                SelectedPlanPricing(
                    name = "Acme Pay",
                    planPrice = SelectedPlanPricing.Price.Free,
                    deliveryPrice = SelectedPlanPricing.Price.Paid(AmountData(599, CurrencyData("GBP"), 2)),
                    paymentInterval = Product.PlanInterval.MONTH,
                    alignment = SelectedPlanPricing.TextAlignment.CENTER
                )
            )
        ) {}
    }

    /**
     * Plain composable with no receiver, so unlike lambda_1 and lambda_2 it can be called
     * directly; it creates the lazy list scope that those two need.
     */
    internal val lambda_3: @Composable () -> Unit = {
        LazyColumn {
            // lambda_1 already has the LazyItemScope receiver type that the content parameter of
            // item expects, so it is passed as is. No key is given, so the item is identified only
            // by its position in the list.
            item(content = lambda_1)
            // Added after lambda_1, so the sample with seven designs appears above the one with an
            // empty design list. Swapping these two calls swaps their order on screen.
            item(content = lambda_2)
        }
    }
}
